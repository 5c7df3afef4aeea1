/*
 * Loads small files with three tab-separated fields per line from a temporary data/ made by
 * MainTest.dataIn, restoring user.dir afterwards, and checks which words mostPopular keeps and
 * where loading stops.
 */
package sms;

import static org.junit.Assert.assertEquals;

import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class weightDictionaryTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mostPopularKeepsTiesAboveTheMinimum() throws Exception
	{
		// Only the top weight is kept, with ties: queso at 2 is dropped though 2 exceeds 1; a
		// minimum of 5 leaves nothing.
		String before = MainTest.dataIn(tmp, "d.txt", "zz\t5\tque\nzz\t5\tquien\nzz\t2\tqueso\n");
		try
		{
			weightDictionary d = new weightDictionary("d");
			assertEquals("[que, quien]", new TreeSet<String>(d.mostPopular("zz", 1)).toString());
			assertEquals("[]", d.mostPopular("zz", 5).toString());
			assertEquals("[]", d.mostPopular("nada", 0).toString());
		}
		finally
		{
			System.setProperty("user.dir", before);
		}
	}

	@Test
	public void lineWithTooFewFieldsStopsLoading() throws Exception
	{
		// Loading stops at a line with fewer than three fields, so b, which comes after, is
		// missing.
		String before = MainTest.dataIn(tmp, "d.txt", "a\t5\tx\n\nmal\t5\nb\t5\ty\n");
		try
		{
			weightDictionary d = new weightDictionary("d");
			assertEquals("[x]", d.mostPopular("a", 1).toString());
			assertEquals("[]", d.mostPopular("b", 1).toString());
		}
		finally
		{
			System.setProperty("user.dir", before);
		}
	}
}
