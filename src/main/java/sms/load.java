package sms;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

///////////////////////////////////////////////////////////////////////////
/** Carga un string con valores separados por el retorno de carro **/
/**
 * Clase que carga fichero y lo transforma en array, vector o tabla hash
 *  <!-- <------------------------------------------------------------------------------------------------->-->
 * @see fileReader
 */
public class load {

    /**
     * Ends with a separator so a file name can be appended directly.
     */
        static String dirPath = WorkingDirectory.get()+ File.separator+"data"+File.separator;
	/**
	 * Stays null until configuration() runs, so config.txt itself is read with a null encoding.
	 */
	static String encode = null;
	// carga la configuracion del sistema
	/**
	 * Carga las opciones del fichero de configuración y fija la codificación de lectura.
	 * <!--<pre>-->
	 * @param options Tabla hash donde quedan almacenadas las opciones de configuración
	 * <!--<pre>-->
	 */
	public static void configuration(Hashtable h) {
		// config.txt is read before encode is assigned, so on the first call it is read with
		// encode still null. The other loaders depend on configuration having run first.
		hashTable(h, "config");
		encode = (String) h.get("encode");
	}

	// carga en un vector
	/**
	 * Efectúa la lectura de un fichero almacenando las líneas en un vector.
	 * <!--<pre>-->
	 * @param v Vector donde quedan almacenadas las palabras extraídas del fichero
	 * @param method Nombre del fichero
	 * <!--<pre>-->
	 */
	public static void vector(Vector<String> v, String method) {
		fileReader fr = new fileReader(dirPath + method + ".txt", encode);
		String line = "";
		while ((line = fr.leeLinea()) != null)
			v.add(line);
	}

	// carga en un hashtable
	/**
	 * Efectúa la lectura de un fichero almacenando las líneas en una tabla hash.
	 * <!--<pre>-->
	 * @param ht Tabla hash donde quedan almacenados los pares clave/valor separados por tabulador
	 * @param method Nombre del fichero
	 * <!--<pre>-->
	 */
	public static void hashTable(Hashtable h, String method) {
		fileReader fr = new fileReader(dirPath + method + ".txt", encode);
		String line = "";
		while ((line = fr.leeLinea()) != null) {
			// Lines without exactly two tab-separated fields are skipped.
			// Lines without exactly one tab are ignored, and a repeated key keeps the last value
			// read.
			String[] aux = line.split("\\t");
			if (aux.length == 2)
				h.put(aux[0], aux[1]);
		}
	}

	// carga en un array
	/**
	 * Efectúa la lectura de un fichero almacenando las líneas en un array.
	 * <!--<pre>-->
	 * @param method Nombre del fichero
	 * @return Array con las palabras extraídas del fichero
	 * <!--<pre>-->
	 */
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
		// Lines are joined with tabs and split back, so a line holding a tab becomes several
		// entries. Trailing empty lines are dropped, and an empty file yields one empty string.
		return line.split("\t");
	}
}
///////////////////////////////////////////////////////////////////////////
