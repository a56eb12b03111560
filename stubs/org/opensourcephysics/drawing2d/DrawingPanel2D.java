// Stand-in for the physics library's DrawingPanel2D class, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its elements in world coordinates between fixed minima and maxima; with a
 * square aspect one unit has the same length on both axes and the ranges are centred.
 */
public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<Element>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean square = false;

  public void addElement(Element element) { elements.add(element); }

  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }
  public void setSquareAspect(boolean square) { this.square = square; }

  public double xToPix(double x) { return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scale(true); }
  public double yToPix(double y) { return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scale(false); }

  /** Pixels per world unit along the x axis, or the y axis. */
  private double scale(boolean xAxis) {
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) return Math.min(scaleX, scaleY);
    return xAxis ? scaleX : scaleY;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.visible) element.draw(this, g);
    }
    g.dispose();
  }
}
