package sms;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

///////////////////////////////////////////////////////////////////////////
/**
* Clase que obtiene los tokens de un mensaje/frase para su traduccion <BR>
* <------------------------------------------------------------------------------------------------->    
* @see weightDictionary
*/

//*<pre>
//*<b>* Métodos:</b>
//  - getTokens(String phraseIn, int parseType)
//  - token2NaturalLanguage(String token)	
//  - parsePhrase(String phraseIn, int parseType)
//  - getAlphaNumericStrings(String word)
//*</pre>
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
		// Both dictionaries are loaded first, before the constructor reads the lemario and names.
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
	/**
	*Function that gives you a vector of natural language words (sometimes between { }
	<!-- because new words with unknown meaning are not natural language -->) and, if <!-- --> 
	it is needed, symbols
	<!--<pre>-->
	*@param String phraseIn: encoded message you recibe
	*@param int parseType: 0: you parse all coded symbols in a phrase.
	*<!--Any other value yields no tokens.-->
	<!--<pre>-->
	*@return Vector result: vector with the words and coded symbols you get from tokenizing
	<!--<pre>-->
	*/
	public Vector getTokens(String phraseIn, int parseType){
		Vector result=new Vector();
		// Lookups use the lowercased token, so the keys in the data files must be lowercase to
		// match.
		// Lowercased first, so dictionary, lemario and name entries only match if they are stored
		// in lowercase.
		phraseIn=phraseIn.toLowerCase();
		 	
		// Splits on spaces only. Runs of spaces give no empty tokens, while tabs and other
		// punctuation stay inside a token.
		StringTokenizer st = new StringTokenizer(phraseIn, STR_TOKEN);
		//bucle para contar el número de tokens que hay en la frase de entrada
		int i=0;
		String token;
		while (st.hasMoreTokens()) {
			token=st.nextToken();
			
			// Only type 0 is handled; any other value gives an empty vector.
			// Any parseType other than 0 adds nothing, so the result is an empty vector.
			switch (parseType) {
			case 0: //language2mean
				String parsed=token2NaturalLanguage(token);
				if (parsed!=null)
					result.add(parsed);
				else { //significa que no se ha encontrado en el lemario ni en los símbolos
					//se procede a cortar los tokens no alfanuméricos
					//se separan los caracteres alfanumericos y no alfanumericos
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
	/**
	*Function that translates a single token in natural language accepting the most popular 
	*meaning of it
	<!--<pre>-->		
	*@param String token: coded word wtih symbols
	<!-- <pre>-->
	*@return String result: natural language word, or null if none is found
	<!--<pre>-->
	*/
	private String token2NaturalLanguage(String token){
		//	 primero buscamos el token en el diccionario de símbolos		
		String meaning;
		// Busca el significado más popular del símbolo
		// When several meanings tie, the first one in the returned list is taken, and that
		// order is not fixed.
		// With several meanings tied at the top popularity, the one returned depends on HashMap
		// order.
		if (Symbols.mostPopular(token,minPopularity).size()>0) //coge el primer elemento
			if ((meaning=Symbols.mostPopular(token,minPopularity).get(0))!=null)					
				return meaning;
		//si no lo encuentra, buscamos el token en el lemario
		//buscamos el token en el lemario y si se encuentra lo devolvemos
		if ((meaning=(String)lemarioHashTable.get(token))!=null){											
			if (meaning.compareTo(token)==0)
				return meaning;				
		}
		else
			// Busca como nombre y lo devuelve si el contenido del token está en la tabla de
			// nombres
			if ((meaning=(String)nombresHashTable.get(token))!=null)	
				if (meaning.compareTo(token)==0)
					return meaning;
						
		return null;
	}
	/**
	 * Traduce la frase de entrada y une los tokens con espacios, quitando las llaves
	 */
	/**
	*Function that rebuilt the phrase udsing only natural language words
	<!-- (meaning here the non-symbol ones) -->
	<pre>
	*@param String phraseIn: message you receive wich contains natural language words and <!-- -->
	coded symbols
	*@param int parseType: 0: you parse all coded symbols in a phrase.
	</pre>
	*@return String result: phrase contained in the message without coded symbols.
	<!-- Words with unknown meaning lose their surrounding { } -->
	<!--<pre>-->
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
			// Braces mark runs with no known meaning. They are stripped only when the token both
			// starts and ends with them, for example "{?!}" becomes "?!".
			if ((token.charAt(0) == '{')&&(token.charAt(token.length()-1) == '}'))//quitar corchetes
				token=token.substring(1,token.length()-1);
			result+=token;
		}
			
		return result;
	}
//analisis de las palabras separando caracteres alfa numericos de los que no lo son
/**
 * Dado un String, separa todos los componentes alfanuméricos de los no alfanuméricos	
 * @param word
 * @return
 */
	/**
    *	Function that splits a word into runs of alphanumeric and non-alphanumeric characters
    *<!--translating the non-alphanumeric runs to their most popular meaning in the -->
    *<!-- symbols dictionary -->
    *<pre>
    *@param String word: compound of a sequence of letters and symbols, separately or together.
    <!-- <pre>-->
    *@return Vector result: vector with alphanumeric "phrases" and coded symbols if needed
    <!--<pre>-->
    */
public Vector getAlphaNumericStrings(String word){
	// The word must be non-empty, because the do-while reads the first character before testing
	// the length. StringTokenizer never yields empty tokens.
	// The body runs once before the length is checked, so word must not be empty or substring
	// throws.
	String subcad="";
	String cad="";
	String cad2="";
		
	Vector result=new Vector();
	boolean charAlphaNumeric=false;
	// Word characters are \w plus ñ, Ñ and the accented Latin-1 ranges that start at á and Á.
	// A character counts as alphanumeric if it is \w, ñ or Ñ, or falls in the ranges á to ú or
	// Á to Ú. This keeps accented Spanish letters inside a word.
	Pattern p = Pattern.compile("[\\w\u00F1\u00D1\u00E1-\u00FA\u00C1-\u00DA]");
	
	int i=0;
	do {
		subcad=word.substring(i,i+1);
		
		Matcher m = p.matcher(subcad);
		boolean b = m.matches();
		
		// Si es una letra. Si rompe la racha se guarda el token, si no se concatena al siguiente
		if (b) {//si el último carácter coincide con el patrón
			if (!charAlphaNumeric){//y anterior no coincidía
				// At the first character there is no previous run to flush.
				if (i>0) {
					// A finished non-word run is replaced by its most popular symbol meaning, or
					// kept in braces. For example, "no!!se" gives "no", the meaning of "!!" or
					// "{!!}", then "se".
					// A letter ends a run of symbols, which is emitted as its most popular meaning or
					// in braces. Alphanumeric runs are added without lookup, for example "q+tal" gives
					// "q", the meaning of "+" or "{+}", then "tal".
					if (Symbols.mostPopular(cad,minPopularity).size()>0
							&& (cad2=Symbols.mostPopular(cad,minPopularity).get(0))!=null){ //cojemos el primer elemento, por ahora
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
		// Si no es una letra. Si rompe la racha se guarda el token, si no se concatena al siguiente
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
		// Emits the final run, which the loop never flushes. A trailing symbol run is marked with
		// braces.
		if (!charAlphaNumeric) cad="{"+cad+"}";
		result.add(cad);
	}		
	return result;
}
	
	
	/* Metodo para cargar las palabras del fichero*/
	private void loadLemario(String fileName)
	{
		//cargamos el fichero del lemario en una tabla Hash
		String sCadena;
		// Each line is stored as both key and value. The file is read as ISO8859-15, while the
		// weight dictionaries are read as UTF-8.
		// Each line is its own key and value, so duplicate lines collapse into one entry.
		fileReader file = new fileReader(fileName,"ISO8859-15");
            
		while ((sCadena = file.leeLinea())!=null)		   
			lemarioHashTable.put(sCadena,sCadena);
		   			
	}

	/* Metodo para cargar los nombres propios desde fichero */
	private void loadNombresPropios(String fileName)
	{
		//cargamos el fichero de nombres propios en una tabla Hash
		String sCadena;
		fileReader file = new fileReader(fileName,"ISO8859-15");
            
		while ((sCadena = file.leeLinea())!=null)		   
			nombresHashTable.put(sCadena,sCadena);
		   			
	}
}
///////////////////////////////////////////////////////////////////////////
