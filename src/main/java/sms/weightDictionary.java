package sms;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * weightDictionary
 * Clase para almacenar los diccionarios de la aplicación SMSTranslate.
 */
 
public class weightDictionary
{
    
	String dirPath = WorkingDirectory.get() + File.separator + "data" + File.separator;
	String encode = "UTF-8";
    /**
     * Maps each key to a Map from meaning to popularity.
     */
    Hashtable dictionary = new Hashtable();
    
    //Formato del fichero, separado por tabuladores: SIMBOLO POPULARIDAD SIGNIFICADO

    /**
     * Efectúa la lectura de un fichero almacenando las líneas en la colección dictionary,
     * que guarda para cada símbolo sus significados junto con la popularidad de estos.
     * <!--<pre>-->
     * @param dictionaryName Nombre del fichero donde obtenemos la información del diccionario
     * <!--<pre>-->
     */
	public weightDictionary(String dictionaryName)
	{
		load(dictionaryName);
	}
    
	/**
	 * load
	 * Carga un diccionario desde un fichero de texto con el nombre dictionaryName + ".txt" en la carpeta data.
	 * Cada entrada y almacenada debe tener el formato:
	 * 		Clave<TAB>Popularidad<TAB>Valor
	 * siendo la clave el String a buscar y el valor su o sus traducciones.
	 */
	private void load(String dictionaryName)
	{
    	
		fileReader fr = new fileReader(dirPath + dictionaryName + ".txt",encode);
		String line = "";
		try
		{
			// Expected line format is SYMBOL, POPULARITY, MEANING separated by tabs. A non-integer
			// popularity throws out of the constructor.
			while ((line = fr.leeLinea())!=null)
			{
				// Blank lines are skipped.
				if(!line.equalsIgnoreCase(""))
				{
					  String[] args = line.split("\t");
					  // A non-numeric popularity throws NumberFormatException out of the
					  // constructor; it is not caught here.
					  add(args[0],args[2], Integer.parseInt(args[1]));
				}
			}
		}
    	
		catch (ArrayIndexOutOfBoundsException e)
		{
			// A line with fewer than three fields stops loading. Entries before it are kept and
			// the rest of the file is ignored.
			System.out.println("entrada errónea en fichero de texto de diccionario: \""+line+"\"");
		}
	}
    
    /**
     * Adding the same symbol and meaning again replaces its popularity.
     */
    public void add(String symbol, String mean, Integer popularity)
    {
    	Map<String,Integer> meanings = new HashMap<String,Integer>();
    	
    	if(dictionary.containsKey(symbol))
    	{
			meanings = (Map)dictionary.get(symbol);
		}
	    // A repeated key and meaning keeps the popularity from the later line.
	    meanings.put(mean,popularity);
		dictionary.put(symbol,meanings);
    }
    
    /**
     * Returns every meaning tied at the top popularity, in map order. The list is empty if the
     * symbol is unknown or the top popularity is not above minPopularity. Example: {que:5,
     * quien:5, queso:2} with minimum 1 gives que and quien; with minimum 5 it gives nothing.
     */
    public ArrayList<String> mostPopular(String symbol, int minPopularity)
    {
        if (dictionary.containsKey(symbol))
        {
            Map<String,Integer> meanings = (Map)dictionary.get(symbol);
            ArrayList values = new ArrayList(meanings.values());
            // Sorted ascending, so the last value is the maximum. The map is never empty because
            // add always stores one meaning.
            Collections.sort(values);
            // Never empty, because add always stores at least one meaning per key.
            Integer maxPopularity = (Integer) values.get(values.size()-1);
            Iterator it = meanings.entrySet().iterator();
            ArrayList<String> popularMeanings = new ArrayList<String>();
            // Strictly greater, so with Parser's minimum of 1 a key whose best popularity is 1
            // returns an empty list.
            if ( maxPopularity.intValue() > minPopularity )
            {
                while (it.hasNext())
                {
                    Map.Entry e = (Map.Entry) it.next();
                    // Every meaning tied at the maximum is returned, in HashMap order.
                    // En caso de tener más de un significado popular se devuelven todos
                    if ( maxPopularity.equals(e.getValue()) )
                    popularMeanings.add( (String) e.getKey());
                }
            }
            return popularMeanings;
        }
        else
        {
            return (new ArrayList());
        }
    }
}
