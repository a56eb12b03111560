// Stand-in for the simulation library's ControlText2D class, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.opensourcephysics.drawing2d.ElementText;

/** A text; the font is "name,STYLE,size". pixelSize: the font size here is always in pixels. */
public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }

  @Override
  protected void applyOther(String property, Object value) {
    ElementText text = (ElementText) element;
    if ("text".equals(property)) text.setText(value.toString());
    if ("font".equals(property)) {
      String[] font = value.toString().split(",");
      int style = font[1].contains("BOLD") ? Font.BOLD : Font.PLAIN;
      if (font[1].contains("ITALIC")) style |= Font.ITALIC;
      text.setFont(new Font(font[0], style, Integer.parseInt(font[2].trim())));
    }
  }
}
