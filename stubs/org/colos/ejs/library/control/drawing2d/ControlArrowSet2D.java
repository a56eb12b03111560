// Stand-in for the simulation library's ControlArrowSet2D class, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/** A set of arrows from (x, y) to (x + sizeX, y + sizeY), each with a filled head. */
public class ControlArrowSet2D extends ControlElement2D {
  private static final double HEAD = 8;

  public ControlArrowSet2D() {
    super(new Set() {
      @Override
      protected void drawElement(DrawingPanel2D panel, Graphics2D g, int i) {
        double x0 = panel.xToPix(at(x, i)), y0 = panel.yToPix(at(y, i));
        double x1 = panel.xToPix(at(x, i) + at(sizeX, i)), y1 = panel.yToPix(at(y, i) + at(sizeY, i));
        double length = Math.hypot(x1 - x0, y1 - y0);
        if (length == 0) return;
        double ux = (x1 - x0) / length, uy = (y1 - y0) / length;
        Path2D.Double head = new Path2D.Double();
        head.moveTo(x1, y1);
        head.lineTo(x1 - HEAD * ux - HEAD / 2 * uy, y1 - HEAD * uy + HEAD / 2 * ux);
        head.lineTo(x1 - HEAD * ux + HEAD / 2 * uy, y1 - HEAD * uy - HEAD / 2 * ux);
        head.closePath();
        g.setColor(lineColor);
        g.draw(new Line2D.Double(x0, y0, x1, y1));
        fillAndDraw(g, head);
      }
    });
  }

  @Override
  protected void applyOther(String property, Object value) {
    if ("numberOfElements".equals(property)) ((Set) element).setNumberOfElements((int) toDouble(value));
  }
}
