/*
 * Applet that translates a fixed SMS phrase once in init and draws it after a greeting; translate
 * exposes the same translation to callers.
 */
package sms;

import java.applet.Applet;
import java.awt.Graphics;

/** <html><applet code="SmsApplet.class" width="400" height="300"></applet></html> */
 
public class SmsApplet extends Applet {
  String nombre=" kkita";
 
  public void init(){

    nombre=sms.Desambiguador.SMSTranslate("cm stas");

  }
 
  public void paint(Graphics g){
    g.drawString("Hola amigo "+nombre, 25,25);
  }

  public String translate(String opinion)
  {
    return sms.Desambiguador.SMSTranslate(opinion);
  }
}
