// Stand-in for the physics library's ElementPolygon class, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** A polygon through the points (xData[i], yData[i]), closed or open. */
public class ElementPolygon extends Element {
  private double[] xData = {}, yData = {};
  private boolean closed = false;

  public void setXData(double[] xData) { this.xData = xData; }
  public void setYData(double[] yData) { this.yData = yData; }

  public void setClosed(boolean closed) { this.closed = closed; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int n = Math.min(xData.length, yData.length);
    if (n == 0) return;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(panel.xToPix(xData[0]), panel.yToPix(yData[0]));
    for (int i = 1; i < n; i++) path.lineTo(panel.xToPix(xData[i]), panel.yToPix(yData[i]));
    if (closed) path.closePath();
    fillAndDraw(g, path);
  }
}
