package sms;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/** Carga un string con valores separados por el retorno de carro **/
public class load {

        static String dirPath = WorkingDirectory.get()+ File.separator+"data"+File.separator;
	/**
	 * Stays null until configuration() runs, so config.txt itself is read with a null encoding.
	 */
	static String encode = null;
	// carga la configuracion del sistema
	public static void configuration(Hashtable h) {
		hashTable(h, "config");
		encode = (String) h.get("encode");
	}

	// carga en un vector
	public static void vector(Vector<String> v, String method) {
		fileReader fr = new fileReader(dirPath + method + ".txt", encode);
		String line = "";
		while ((line = fr.leeLinea()) != null)
			v.add(line);
	}

	// carga en un hashtable
	public static void hashTable(Hashtable h, String method) {
		fileReader fr = new fileReader(dirPath + method + ".txt", encode);
		String line = "";
		while ((line = fr.leeLinea()) != null) {
			// Lines without exactly two tab-separated fields are skipped.
			String[] aux = line.split("\\t");
			if (aux.length == 2)
				h.put(aux[0], aux[1]);
		}
	}

	// carga en un array
	public static String[] array(String method) {
		fileReader fr = new fileReader(dirPath + method + ".txt", encode);
		String word = "";
		String line = "";
		while ((word = fr.leeLinea()) != null) {
			if (line == "")
				line = word;
			else
				line = line + "\t" + word;
		}
		// An empty file yields a one-element array holding "".
		return line.split("\t");
	}
}
