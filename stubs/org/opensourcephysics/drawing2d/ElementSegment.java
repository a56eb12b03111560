// Stand-in for the physics library's ElementSegment class, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A segment from (x, y) to (x + sizeX, y + sizeY). */
public class ElementSegment extends Element {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    g.draw(new Line2D.Double(panel.xToPix(x[0]), panel.yToPix(y[0]),
        panel.xToPix(x[0] + sizeX[0]), panel.yToPix(y[0] + sizeY[0])));
  }
}
