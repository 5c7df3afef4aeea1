package sms;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class weightDictionary {
    String dirPath = WorkingDirectory.get() + File.separator + "data" + File.separator;
    String encode = "UTF-8";
    Hashtable dictionary = new Hashtable();
    
    //Formato del fichero, separado por tabuladores: SIMBOLO POPULARIDAD SIGNIFICADO

    /**
     * Efectúa la lectura de un fichero almacenando las líneas en la colección dictionary,
     * que guarda para cada símbolo sus significados junto con la popularidad de estos.
     * <!--<pre>-->
     * @param dictionaryName Nombre del fichero donde obtenemos la información del diccionario
     * <!--<pre>-->
     */
    public weightDictionary(String dictionaryName){
        load(dictionaryName);
    }
    
    private void load(String dictionaryName){
        Map<String, Integer> meanings = new HashMap<String, Integer>();
        
        // Prints the file name with no newline.
        System.out.print( dictionaryName+".txt" );
        fileReader fr = new fileReader( dictionaryName+ ".txt", encode );
        
        String line = "";
        try{
            // Expected line format is SYMBOL, POPULARITY, MEANING separated by tabs. A non-integer
            // popularity throws out of the constructor.
            while((line = fr.leeLinea()) != null)
            {
                    if (!line.equalsIgnoreCase("")) {
                        String[] args = line.split("\t");

                        add(args[0], args[2], Integer.parseInt(args[1]));
                
            }
        }
        }catch(ArrayIndexOutOfBoundsException e){
            System.out.println("entrada errónea en fichero de texto de diccionario: \""+line+"\"");
        }
    }
    
    /**
     * Adding the same symbol and meaning again replaces its popularity.
     */
    public void add(String symbol, String mean, Integer popularity){
        Map<String, Integer> meanings = new HashMap<String, Integer>();
        if( dictionary.containsKey(symbol) )
            meanings = (Map<String, Integer>)dictionary.get(symbol);
        meanings.put(mean, popularity);
        
        dictionary.put(symbol, meanings);
    }
    
    /**
     * Returns every meaning tied at the top popularity, in map order. The list is empty if the
     * symbol is unknown or the top popularity is not above minPopularity. Example: {que:5,
     * quien:5, queso:2} with minimum 1 gives que and quien; with minimum 5 it gives nothing.
     */
    public ArrayList<String> mostPopular( String symbol, int minPopularity ) {
        if ( dictionary.containsKey(symbol) ) {
            Map<String, Integer> meanings = new HashMap<String, Integer>();        
            meanings = (Map<String, Integer>)dictionary.get(symbol);
            
            ArrayList values = new ArrayList(meanings.values());        
            // Sorted ascending, so the last value is the maximum. The map is never empty because
            // add always stores one meaning.
            Collections.sort(values);
            
            Integer maxPopularity = (Integer)values.get(values.size()-1);
            Iterator it = meanings.entrySet().iterator();
            
            ArrayList<String> popularMeanings = new ArrayList<String>();
            if(maxPopularity>minPopularity){
                while (it.hasNext()) {
                    Map.Entry e = (Map.Entry)it.next();
                    // En caso de tener más de un significado popular se devuelven todos
                    if(maxPopularity.equals(e.getValue())) popularMeanings.add((String)e.getKey());
                }
            }
            return popularMeanings;
        }
        
        return new ArrayList<String>();
    }
}
