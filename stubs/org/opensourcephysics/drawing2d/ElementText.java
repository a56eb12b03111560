// Stand-in for the physics library's ElementText class, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/** A text at a point, in the line colour; its box is the text's box in pixels. */
public class ElementText extends Element {
  private String text = "";
  private Font font = null;

  public void setText(String text) { this.text = text; }
  public void setFont(Font font) { this.font = font; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    Point2D c = corner(panel.xToPix(x[0]), panel.yToPix(y[0]), metrics.stringWidth(text), metrics.getHeight());
    g.setColor(lineColor);
    g.drawString(text, (float) c.getX(), (float) c.getY() + metrics.getAscent());
  }
}
