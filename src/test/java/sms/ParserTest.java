package sms;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParserTest
{
	Parser parser = new Parser(WorkingDirectory.get() + "/data", 1);

	@Test
	public void splitsWordAndSymbolRunsAndBracesUnknownOnes()
	{
		// "+" es un símbolo conocido; "#" no, y el último tramo de símbolos nunca se busca
		assertEquals("[año, más, bien, {#}, tú, {+}]", parser.getAlphaNumericStrings("año+bien#tú+").toString());
		assertEquals("hola más ?!", parser.parsePhrase("Hola  + ?!", 0));
	}
}
