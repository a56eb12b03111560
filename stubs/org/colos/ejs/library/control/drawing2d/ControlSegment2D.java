// Stand-in for the simulation library's ControlSegment2D class, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/** A segment from (x, y) to (x + sizeX, y + sizeY). */
public class ControlSegment2D extends ControlElement2D {
  public ControlSegment2D() { super(new ElementSegment()); }

  @Override
  protected void applyOther(String property, Object value) { }
}
