package sms;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

///////////////////////////////////////////////////////////////////////////
/**
 * Clase que carga fichero y lo transforma en array, vector o tabla hash
 *  <!-- <------------------------------------------------------------------------------------------------->-->
 * @see fileReader
 */
public class load{

    /**
     * Ends with a separator so a file name can be appended directly.
     */
    static String dirPath = WorkingDirectory.get()+File.separator+"data"+File.separator;
    static String encode = null;

    /**
     * Carga las opciones del fichero de configuración y fija la codificación de lectura.
     * <!--<pre>-->
     * @param options Tabla hash donde quedan almacenadas las opciones de configuración
     * <!--<pre>-->
     */
    public static void configuration(Hashtable options){
        // config.txt is read before encode is assigned, so on the first call it is read with
        // encode still null. The other loaders depend on configuration having run first.
        hashTable(options, "config");
        encode = (String)options.get("encode");
    }
    
    /**
     * Efectúa la lectura de un fichero almacenando las líneas en un vector.
     * <!--<pre>-->
     * @param v Vector donde quedan almacenadas las palabras extraídas del fichero
     * @param method Nombre del fichero
     * <!--<pre>-->
     */
    public static void vector(Vector<String> v, String method){
        fileReader fr = new fileReader(dirPath + method + ".txt", encode);
        
        String line = "";
        while((line = fr.leeLinea()) != null)
        {
            v.add(line);
        }
    }
    
    /**
     * Efectúa la lectura de un fichero almacenando las líneas en una tabla hash.
     * <!--<pre>-->
     * @param ht Tabla hash donde quedan almacenados los pares clave/valor separados por tabulador
     * @param method Nombre del fichero
     * <!--<pre>-->
     */
    public static void hashTable(Hashtable ht, String method){
        fileReader fr = new fileReader(dirPath + method + ".txt", encode);
        
        String line = "";
        while((line = fr.leeLinea()) != null) {
            String[] aux = line.split("\\t");
            // Lines without exactly one tab are ignored, and a repeated key keeps the last value
            // read.
            if(aux.length==2) ht.put(aux[0], aux[1]);
        }
    }
    
    /**
     * Efectúa la lectura de un fichero almacenando las líneas en un array.
     * <!--<pre>-->
     * @param method Nombre del fichero
     * @return Array con las palabras extraídas del fichero
     * <!--<pre>-->
     */
    public static String[] array(String method){
        fileReader fr = new fileReader(dirPath + method + ".txt", encode);
        
        String word = "";
        String line = "";
        while((word = fr.leeLinea()) != null){
            if(line == "")
                line = word;
            else
                line += "\t" + word;
        }
        // Lines are joined with tabs and split back, so a line holding a tab becomes several
        // entries. Trailing empty lines are dropped, and an empty file yields one empty string.
        return line.split("\t");
    }
}
///////////////////////////////////////////////////////////////////////////
