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
public class Parser {

	private String STR_TOKEN = " ";
	private int minPopularity = 0;
	private Hashtable lemarioHashTable = new Hashtable();
	private Hashtable nombresHashTable = new Hashtable();

	/**
	 * Both dictionaries are loaded while the fields initialise, before the constructor body reads
	 * the lemario and names.
	 */
	private weightDictionary Meanings = new weightDictionary( "meanings" );
	private weightDictionary Symbols = new weightDictionary( "symbols" );

	public Parser(String dataDir, int minPopularity){
		
		loadLemario("lemario.txt");
		loadNombresPropios("nombres_propios.txt");
		
		this.minPopularity = minPopularity;
	}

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
		Vector result = new Vector();
		// Lowercased first, so dictionary, lemario and name entries only match if they are stored
		// in lowercase.
		phraseIn = phraseIn.toLowerCase();
		
		// Splits on spaces only. Runs of spaces give no empty tokens, while tabs and other
		// punctuation stay inside a token.
		StringTokenizer st = new StringTokenizer(phraseIn, STR_TOKEN);
		int i=0;
		
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			// Any parseType other than 0 adds nothing, so the result is an empty vector.
			if (parseType==0) {
				String parsed = token2NaturalLanguage(token);
				if (parsed!=null) {
					result.add(parsed);
				}
				else {
					//se separan los caracteres alfanumericos y no alfanumericos
					Vector words = getAlphaNumericStrings(token);
						
					for(int j=0;j<words.size();j++)
						result.add(words.get(j));						
					
				}
						
			}				
			i++;
		}
		return result;
	}

	/**
	*Function that translates a single token in natural language accepting the most popular 
	*meaning of it
	<!--<pre>-->		
	*@param String token: coded word wtih symbols
	<!-- <pre>-->
	*@return String result: natural language word, or null if none is found
	<!--<pre>-->
	*/
	private String token2NaturalLanguage(String token) {
		String meaning;
		// Busca el significado más popular del símbolo
		if(Symbols.mostPopular(token, minPopularity).size()>0) {
			// When several meanings tie, the first one in the returned list is taken, and that
			// order is not fixed.
			meaning = (String)Symbols.mostPopular(token, minPopularity).get(0);
			if (meaning!=null) {
				return meaning;
			}
		}

		//buscamos el token en el lemario y si se encuentra lo devolvemos
		if((meaning=(String)lemarioHashTable.get(token))!=null){
			if (meaning.compareTo(token)==0) {
				return meaning;
			}
		} else// Busca como nombre y lo devuelve si el contenido del token está en la tabla de
			// nombres
			if((meaning=(String)nombresHashTable.get(token))!=null){
				if (meaning.compareTo(token)==0) {
					return meaning;
				}
			}
		return null;
	}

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
		String result = "";
		Vector tokens = getTokens( phraseIn, parseType );
		for(int i=0;i<tokens.size();i++){
			if (i > 0) {
				result+=" ";
			}
			String token=(String)tokens.get(i);
			// Braces mark runs with no known meaning. They are stripped only when the token both
			// starts and ends with them, for example "{?!}" becomes "?!".
			if (token.charAt(0)=='{' && token.charAt(token.length()-1)=='}') {
				token=token.substring(1, token.length()-1);
			}
			result += token; 
		}
		return result;		
	}

	//analisis de las palabras separando caracteres alfa numericos de los que no lo son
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
		String cad="";
		String cad2="";
		Vector result=new Vector();
		boolean charAlphaNumeric=false;
		// A character counts as alphanumeric if it is \w, ñ or Ñ, or falls in the ranges á to ú or
		// Á to Ú. This keeps accented Spanish letters inside a word.
		Pattern p = Pattern.compile("[\\w\u00f1\u00d1\u00e1-\u00fa\u00c1-\u00da]");
		Matcher m;
		int i=0;
		// The body runs once before the length is checked, so word must not be empty or substring
		// throws.
		do{
			String subcad= word.substring(i,i+1);
			m=p.matcher(subcad);
			// Si es una letra. Si rompe la racha se guarda el token, si no se concatena al siguiente
			if(m.matches()){
				// A letter ends a run of symbols, which is emitted as its most popular meaning or
				// in braces. Alphanumeric runs are added without lookup, for example "q+tal" gives
				// "q", the meaning of "+" or "{+}", then "tal".
				if(charAlphaNumeric==false){
					if(i>0){
						if(Symbols.mostPopular(cad, minPopularity).size()>0
								&& (cad2=(String)Symbols.mostPopular(cad, minPopularity).get(0))!=null){
							result.add(cad2);
						}
						else result.add("{"+cad+"}");
					}
					cad=subcad;
				}
				else cad+=subcad;
				charAlphaNumeric=true;
			}
			// Si no es una letra. Si rompe la racha se guarda el token, si no se concatena al siguiente
			else{
				if (charAlphaNumeric==true) {
					if (i>0) {
						result.add(cad);
					}
					cad=subcad;
				}
				else cad+=subcad;
				charAlphaNumeric=false;
			}
			i++;
		}while(i<word.length());
		
		// Emits the final run, which the loop never flushes. A trailing symbol run is marked with
		// braces.
		if (i>0) {
			if (charAlphaNumeric==false) {
				cad="{"+cad+"}";
			}
			result.add(cad);
		}
		
		return result;
	}

	/* Metodo para cargar las palabras del fichero*/
	private void loadLemario(String fileName){
		String sCadena;
		fileReader file = new fileReader(fileName, "ISO8859-15");
		
		while ((sCadena = file.leeLinea())!=null) {
			// Each line is its own key and value, so duplicate lines collapse into one entry.
			lemarioHashTable.put(sCadena, sCadena);
		}
	}
	
	/* Metodo para cargar los nombres propios desde fichero */
	private void loadNombresPropios(String fileName){
		String sCadena;
		fileReader file = new fileReader(fileName, "ISO8859-15");
		
		while ((sCadena = file.leeLinea())!=null) {
			nombresHashTable.put(sCadena, sCadena);
		}
		
	}
}
///////////////////////////////////////////////////////////////////////////
