/*
 * Reads the project's configuration and lemario list: the configured encode charset is ISO8859-15,
 * and load.array returns the same words, in the same order, that load.vector adds.
 */
package sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class loadTest
{
	@Test
	public void configurationSetsTheCharsetTheListsAreReadIn()
	{
		Hashtable h = new Hashtable();
		load.configuration(h);
		assertEquals("ISO8859-15", h.get("encode"));
		Vector<String> v = new Vector<String>();
		load.vector(v, "lemario");
		assertTrue(v.contains("año") && v.contains("estás"));
		assertArrayEquals(v.toArray(), load.array("lemario"));
	}
}
