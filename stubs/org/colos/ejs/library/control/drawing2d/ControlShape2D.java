// Stand-in for the simulation library's ControlShape2D class, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/** A rectangle or an ellipse. */
public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }

  @Override
  protected void applyOther(String property, Object value) {
    if ("style".equals(property)) ((ElementShape) element).setStyle(value.toString());
  }
}
