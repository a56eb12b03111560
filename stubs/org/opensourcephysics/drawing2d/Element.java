// Stand-in for the physics library's drawable element base, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;

/**
 * A drawn element: position and size in world units (one entry, or one per element of a set),
 * the point of its box that stands at the position, its colours and visibility.
 */
public abstract class Element {
  protected double[] x = { 0 }, y = { 0 }, sizeX = { 1 }, sizeY = { 1 };
  protected Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  protected String position = "CENTERED";
  boolean visible = true;

  public void setX(double[] x) { this.x = x; }
  public void setY(double[] y) { this.y = y; }
  public void setSizeX(double[] sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double[] sizeY) { this.sizeY = sizeY; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setPosition(String position) { this.position = position; }
  public void setVisible(boolean visible) { this.visible = visible; }

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Entry i of an array, or its only entry. */
  protected static double at(double[] values, int i) { return values[i < values.length ? i : 0]; }

  /** The top left corner of a w by h pixel box whose positioned point stands at pixel (px, py). */
  protected Point2D corner(double px, double py, double w, double h) {
    double left = position.endsWith("WEST") ? px : position.endsWith("EAST") ? px - w : px - w / 2;
    double top = position.startsWith("NORTH") ? py : position.startsWith("SOUTH") ? py - h : py - h / 2;
    return new Point2D.Double(left, top);
  }

  protected void fillAndDraw(Graphics2D g, Shape shape) {
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.draw(shape);
    }
  }
}
