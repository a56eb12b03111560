// Stand-in for the physics library's Set class, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/** A number of like elements, element i at (x[i], y[i]) with size (sizeX[i], sizeY[i]). */
public abstract class Set extends Element {
  private int numberOfElements = 0;

  public void setNumberOfElements(int number) { numberOfElements = number; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (int i = 0; i < numberOfElements; i++) drawElement(panel, g, i);
  }

  protected abstract void drawElement(DrawingPanel2D panel, Graphics2D g, int i);
}
