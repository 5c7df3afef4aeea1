/*
 * Runs Main end to end by swapping System.in and System.out for in-memory streams, and checks
 * line-by-line translation, the -d dump option and the usage message. dataIn, which
 * weightDictionaryTest also uses, builds a temporary data/ folder and points user.dir at it, the
 * property WorkingDirectory reads. Every caller must restore the returned value in a finally
 * block, or later tests would keep reading the temporary folder.
 */
package sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Ejecuta Main con esa entrada y devuelve lo que imprime */
	static String run(String input, String... args) throws Exception
	{
		// The real streams are saved so the finally block can put them back even if Main throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try
		{
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			// Output is encoded as UTF-8 and decoded the same way on return, so accented letters
			// survive the round trip.
			System.setOut(new PrintStream(buf, true, "UTF-8"));
			Main.main(args);
		}
		finally
		{
			System.setIn(in);
			System.setOut(out);
		}
		return buf.toString("UTF-8");
	}

	/** Crea data/ en una carpeta temporal, con los ficheros dados, y la hace carpeta de trabajo */
	static String dataIn(TemporaryFolder tmp, String... nameAndText) throws Exception
	{
		File data = tmp.newFolder("data");
		// Arguments come in name, text pairs; an odd count fails on nameAndText[i + 1].
		for (int i = 0; i < nameAndText.length; i += 2)
			Files.write(new File(data, nameAndText[i]).toPath(), nameAndText[i + 1].getBytes(StandardCharsets.UTF_8));
		String before = System.getProperty("user.dir");
		System.setProperty("user.dir", tmp.getRoot().getPath());
		return before;
	}

	@Test
	public void translatesEachLineUntilQ() throws Exception
	{
		// The lone "q" line ends the run, so "hola" is never printed, while "q+tal" is still
		// translated.
		assertEquals("como estás\n\nq más tal\n", run("Cm stas\n\nq+tal\nq\nhola\n"));
	}

	@Test
	public void dumpsXmlToTheTxtThatWeightDictionaryReads() throws Exception
	{
		// The project's symbols.xml is read before dataIn moves user.dir, so this relative path
		// still points at the project.
		String before = dataIn(tmp, "symbols.xml", new String(Files.readAllBytes(Path.of("data/symbols.xml")), StandardCharsets.UTF_8));
		try
		{
			// With -d nothing is printed; the result is data/symbols.txt, compared byte for byte
			// with the project's copy.
			assertEquals("", run("", "-d", "symbols.xml"));
			assertArrayEquals(Files.readAllBytes(Path.of(before, "data/symbols.txt")),
					Files.readAllBytes(tmp.getRoot().toPath().resolve("data/symbols.txt")));
			assertEquals("[que]", new weightDictionary("symbols").mostPopular("q", 1).toString());
		}
		finally
		{
			System.setProperty("user.dir", before);
		}
	}

	@Test
	public void wrongArgumentsPrintUsage() throws Exception
	{
		for (String[] args : new String[][] { { "-d", "nada" }, { "-d" }, { "-x", "symbols.xml" }, { "-d", "symbols.xml", "más" } })
			assertTrue(run("", args).startsWith("Argumentos erróneos. Opciones posibles:"));
	}
}
