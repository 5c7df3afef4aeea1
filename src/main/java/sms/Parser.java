package sms;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translates a phrase token by token. Each token is looked up in the symbols dictionary first,
 * then in the lemma list and the proper names. Unknown tokens are split into runs of word and
 * non-word characters.
 */
public class Parser {
	
	private String STR_TOKEN=" ";
	/**
	 * mostPopular only returns meanings whose top popularity is strictly greater than this value.
	 */
	private int minPopularity=0;
	
	//tabla de dispersión del lemario
	private Hashtable lemarioHashTable =new Hashtable();
	private Hashtable nombresHashTable =new Hashtable();
	
	//Diccionario de significados y símbolos
	private weightDictionary Meanings;
	private weightDictionary Symbols;

	public Parser(String dataDir, int minPopularity) {
		// inicializamos los diccionarios por orden alfabético
		Meanings = new weightDictionary("meanings");
		Symbols = new weightDictionary("symbols");
		
		//Cargamos lemario y nombres propios
		loadLemario(dataDir+"/lemario.txt");
		loadNombresPropios(dataDir+"/nombres_propios.txt");
		this.minPopularity = minPopularity;
	}

	/** Parsea la frase de entrada y devuelve un vector de tokens atendiendo al 
	 * tipo de parsing: 0: language2mean (Lengua natural --> Lenguaje SMS): 
	 * información contenida en los ficheros SYMBOLS y lemario
	 * 
	 * 1: mean2language (Lenguaje SMS --> Lengua natural) (no implementado)
	 * @param phraseIn String : la sentencia a analizar
	 * @param parseType int : el tipo de parsing a realizar (language2mean o mean2language)
	 * @return Vector: vector de tokens
	 */
	public Vector getTokens(String phraseIn, int parseType){
		Vector result=new Vector();
		// Lookups use the lowercased token, so the keys in the data files must be lowercase to
		// match.
		phraseIn=phraseIn.toLowerCase();
		 	
		StringTokenizer st = new StringTokenizer(phraseIn, STR_TOKEN);
		//bucle para contar el número de tokens que hay en la frase de entrada
		int i=0;
		String token;
		while (st.hasMoreTokens()) {
			token=st.nextToken();
			
			// Only type 0 is handled; any other value gives an empty vector.
			switch (parseType) {
			case 0: //language2mean
				String parsed=token2NaturalLanguage(token);
				if (parsed!=null)
					result.add(parsed);
				else { //significa que no se ha encontrado en el lemario ni en los símbolos
					//se procede a cortar los tokens no alfanuméricos
					Vector words=getAlphaNumericStrings(token);
					for (int j=0;j<words.size();j++) result.add(words.get(j));
				}
			}
			
			i++;
		}
		return result;
	}
	/** 
	 * token2NaturalLanguage(Sring token) 
	 * busca primero en el diccionario de símbolos y luego en el lemario y nombres propios
	 * @param token
	 * @return forma en lenguaje natural del token de entrada, o null en caso de token no existente
	 */
	private String token2NaturalLanguage(String token){
		//	 primero buscamos el token en el diccionario de símbolos		
		String meaning;
		// With several meanings tied at the top popularity, the one returned depends on HashMap
		// order.
		if (Symbols.mostPopular(token,minPopularity).size()>0) //coge el primer elemento
			if ((meaning=(String)Symbols.mostPopular(token,minPopularity).get(0))!=null)					
				return meaning;
		//si no lo encuentra, buscamos el token en el lemario
		if ((meaning=(String)lemarioHashTable.get(token))!=null){											
			if (meaning.compareTo(token)==0)
				return meaning;				
		}
		else
			if ((meaning=(String)nombresHashTable.get(token))!=null)	
				if (meaning.compareTo(token)==0)
					return meaning;
						
		return null;
	}
	/**
	 * Traduce la frase de entrada y une los tokens con espacios, quitando las llaves
	 */
	public String parsePhrase(String phraseIn, int parseType){
		String result="";
		Vector tokens=getTokens(phraseIn, parseType);
		String token;

		for (int i=0;i<tokens.size();i++)
		{
			if (i>0) result+=" ";
			token=(String)tokens.get(i);
			// Braces mark runs with no dictionary entry and are removed here, so "{?!}" prints as
			// "?!".
			if ((token.charAt(0) == '{')&&(token.charAt(token.length()-1) == '}'))//quitar corchetes
				token=token.substring(1,token.length()-1);
			result+=token;
		}
			
		return result;
	}
/**
 * Dado un String, separa todos los componentes alfanuméricos de los no alfanuméricos	
 * @param word
 * @return
 */
public Vector getAlphaNumericStrings(String word){
	// The word must be non-empty, because the do-while reads the first character before testing
	// the length. StringTokenizer never yields empty tokens.
	String subcad="";
	String cad="";
	String cad2="";
		
	Vector result=new Vector();
	boolean charAlphaNumeric=false;
	// Word characters are \w plus ñ, Ñ and the accented Latin-1 ranges that start at á and Á.
	Pattern p = Pattern.compile("[\\w\u00F1\u00D1\u00E1-\u00FA\u00C1-\u00DA]");
	
	int i=0;
	do {
		subcad=word.substring(i,i+1);
		
		Matcher m = p.matcher(subcad);
		boolean b = m.matches();
		
		if (b) {//si el último carácter coincide con el patrón
			if (!charAlphaNumeric){//y anterior no coincidía
				// At the first character there is no previous run to flush.
				if (i>0) {
					// A finished non-word run is replaced by its most popular symbol meaning, or
					// kept in braces. For example, "no!!se" gives "no", the meaning of "!!" or
					// "{!!}", then "se".
					if (Symbols.mostPopular(cad,minPopularity).size()>0
							&& (cad2=(String)Symbols.mostPopular(cad,minPopularity).get(0))!=null){ //cojemos el primer elemento, por ahora
						result.add(cad2);					
					}
					else result.add("{"+cad+"}");				
				}
				cad=subcad;
			}
			else {
				cad+=subcad;
			}
			charAlphaNumeric=true;
		}
		else {//si no coincide 
			if (charAlphaNumeric){
				// Word runs are added as they are, without a dictionary lookup.
				if (i>0)
						result.add(cad);
				cad=subcad;
			}
			else {
				cad+=subcad;
			}
			charAlphaNumeric=false;
		}
		i++;
	} while (i<word.length());
	if (i>0) {
		// The last run gets no symbol lookup, so a trailing non-word run is always braced.
		if (!charAlphaNumeric) cad="{"+cad+"}";
		result.add(cad);
	}		
	return result;
}
	
	
	private void loadLemario(String fileName)
	{
		//cargamos el fichero del lemario en una tabla Hash
		String sCadena;
		// Each line is stored as both key and value. The file is read as ISO8859-15, while the
		// weight dictionaries are read as UTF-8.
		fileReader file = new fileReader(fileName,"ISO8859-15");
            
		while ((sCadena = file.leeLinea())!=null)		   
			lemarioHashTable.put(sCadena,sCadena);
		   			
	}

	private void loadNombresPropios(String fileName)
	{
		//cargamos el fichero de nombres propios en una tabla Hash
		String sCadena;
		fileReader file = new fileReader(fileName,"ISO8859-15");
            
		while ((sCadena = file.leeLinea())!=null)		   
			nombresHashTable.put(sCadena,sCadena);
		   			
	}
}
