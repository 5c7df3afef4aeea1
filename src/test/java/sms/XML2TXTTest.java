/*
 * Checks getMostPopularSymbol on the project's data/: q for que, and null both at popularity 10
 * and for an unknown word.
 */
package sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class XML2TXTTest
{
	@Test
	public void mostPopularSymbolAboveTenOrNull() throws Exception
	{
		XML2TXT xml = new XML2TXT(WorkingDirectory.get() + "/data");
		assertEquals("q", xml.getMostPopularSymbol("que"));
		// guapa solo tiene wapa, con popularidad 10
		assertNull(xml.getMostPopularSymbol("guapa"));
		assertNull(xml.getMostPopularSymbol("zzz"));
	}
}
