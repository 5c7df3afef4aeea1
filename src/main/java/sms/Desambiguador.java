package sms;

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
		Parser parser=new Parser(dataDir, 1);  
		String sentenciaTraducida = null;
		
		sentenciaTraducida = parser.parsePhrase(sentencia, 0);
		
		return sentenciaTraducida;
	}
}
