package sms;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Escribe el texto en el fichero en UTF-8, la codificación con la que lo lee weightDictionary */
public class fileWriter
{
	public fileWriter(String fileName, String text) throws IOException
	{
		Files.write(Paths.get(fileName), text.getBytes(StandardCharsets.UTF_8));
	}
}
