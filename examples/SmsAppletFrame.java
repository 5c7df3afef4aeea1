// Hace de anfitrión del applet (navegador o appletviewer), que estas máquinas no tienen:
// crea el SmsApplet real en un Frame de 400x300, llama a init() y start(), lo muestra
// y termina al cerrar la ventana. Desde la raíz del proyecto, que tiene data/:
//     java -cp target/sms.jar examples/SmsAppletFrame.java
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import sms.SmsApplet;

public class SmsAppletFrame
{
	public static void main(String[] args)
	{
		SmsApplet applet = new SmsApplet();
		Frame frame = new Frame("SmsApplet");
		frame.add(applet);
		frame.setSize(400, 300);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				applet.stop();
				applet.destroy();
				frame.dispose();
			}
		});
		applet.init();
		applet.start();
		frame.setVisible(true);
	}
}
