package sms;

/** Carpeta de trabajo: la que contiene data/. El programa se ejecuta desde la raíz del proyecto. */
public class WorkingDirectory
{
	public static String get()
	{
		return System.getProperty("user.dir");
	}
}
