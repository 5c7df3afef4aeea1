package sms;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Necesita pantalla: la orden del README corre bajo xvfb-run */
public class SmsAppletTest
{
	@Test
	public void initTranslatesTheSampleAndTranslateTranslates()
	{
		SmsApplet applet = new SmsApplet();
		applet.init();
		assertEquals("como estás", applet.nombre);
		assertEquals("que tal te quiero", applet.translate("q tal tq"));
	}
}
