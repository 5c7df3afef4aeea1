package sms;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Lee un fichero línea a línea en la codificación dada (null: la de la plataforma).
 * Un fichero que no se puede abrir se avisa una vez y se lee como vacío.
 */
public class fileReader
{
	private BufferedReader br;

	public fileReader(String fileName, String encoding)
	{
		try
		{
			FileInputStream in = new FileInputStream(fileName);
			br = new BufferedReader(encoding == null ? new InputStreamReader(in) : new InputStreamReader(in, encoding));
		}
		catch (IOException e)
		{
			System.err.println(e);
		}
	}

	/** Devuelve la siguiente línea, o null al final del fichero */
	public String leeLinea()
	{
		if (br == null) return null;
		String linea = null;
		try
		{
			linea = br.readLine();
			if (linea == null) br.close();
		}
		catch (IOException e)
		{
			System.err.println(e);
		}
		if (linea == null) br = null;
		return linea;
	}
}
