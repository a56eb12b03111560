// Stand-in for the physics library's ElementShape class, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/** A rectangle or an ellipse of size sizeX by sizeY. */
public class ElementShape extends Element {
  private String style = "ELLIPSE";

  public void setStyle(String style) { this.style = style; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double px = panel.xToPix(x[0]), py = panel.yToPix(y[0]);
    double w = Math.abs(panel.xToPix(x[0] + sizeX[0]) - px), h = Math.abs(panel.yToPix(y[0] + sizeY[0]) - py);
    Point2D c = corner(px, py, w, h);
    fillAndDraw(g, "RECTANGLE".equals(style) ? new Rectangle2D.Double(c.getX(), c.getY(), w, h)
        : new Ellipse2D.Double(c.getX(), c.getY(), w, h));
  }
}
