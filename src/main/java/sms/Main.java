/*
 * Either converts an XML dictionary to text or translates standard input interactively. With "-d"
 * and a name ending in ".xml", the name minus that suffix becomes the mode for XML2TXT, which
 * rewrites data/<mode>.txt. With no arguments, each input line is translated until end of input or
 * a line "q".
 */
package sms;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.jdom.JDOMException;

public class Main
{

  public static void main(String[] args) throws JDOMException, IOException
  {
    if(args.length > 0)  // Si hay argumentos
    {
      if(args.length == 2 && args[0].equalsIgnoreCase("-d") && args[1].matches(".+\\.xml") )
      {
        XML2TXT xml = new XML2TXT(WorkingDirectory.get()+"/data");
        // For example "symbols.xml" gives mode "symbols", read from data/symbols.xml.
        xml.volcarTXT(WorkingDirectory.get()+"/data",args[1].substring(0,args[1].length()-4));
      }
      else
      {
          System.out.println("Argumentos erróneos. Opciones posibles: \n\t\t-d <archivo xml>\tVuelca un diccionario xml en un archivo txt con el formato necesario para esta versión de SMSTranslator" );
      }
    }
    else //Si no hay argumentos ejecutamos el parseador
    {
          WorkingDirectory.get();
          try
	  {
            String linea = "";
            BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
            // termina al final de la entrada o al leer "q"
            while ( (linea = br.readLine()) != null && !linea.equals("q") )
            {
                    String traduccion = "";
                    // An empty line prints a blank line without building a Parser.
                    if (!linea.equalsIgnoreCase("")){
                      traduccion = Desambiguador.SMSTranslate(linea);
                    }
                    System.out.println(traduccion);
            }

	  } catch (Exception e)	  {
            e.printStackTrace();
	  }



    }

  }
}
