package sms;

/////////////////////////////////////////////////////////////////////////////////////////////
/**
* Clase que implementa el Desambiguador<BR>
*<BR>
*@see Parser<BR>
*/
/*<pre>
 **Descripción de la clase.
 <b>*Métodos:</b>
  - SMSTranslate(String sentencia): Metodo que recibe un mensaje y lo traduce a lenguaje natural
</pre>*/

public class Desambiguador
{
	private static String dataDir = WorkingDirectory.get()+"/data";
  
	/**
	 * Builds a new Parser on every call, so the dictionaries, lemma list and proper names are
	 * reloaded from disk each time.
	 */
	public static String SMSTranslate(String sentencia)
	{
		//Dado que tendremos ambos modos de funcionamiento, 
		//parse pertenece tanto a natural language como a índices
		// Each call builds a new Parser, so the lemario, proper names and both weighted dictionaries
		// are read from their files again for every message. A minimum popularity of 1 means a symbol
		// meaning is used only when its popularity is above 1.
		Parser parser=new Parser(dataDir, 1);  
		return parser.parsePhrase(sentencia, 0);
	}
}

/////////////////////////////////////////////////////////////////////////////////////////////
