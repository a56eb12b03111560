// Stand-in for the simulation library's ControlPolygon2D class, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

/** A polygon through the points of two arrays. */
public class ControlPolygon2D extends ControlElement2D {
  public ControlPolygon2D() { super(new ElementPolygon()); }

  @Override
  protected void applyOther(String property, Object value) {
    ElementPolygon polygon = (ElementPolygon) element;
    if ("xData".equals(property)) polygon.setXData(toDoubleArray(value));
    if ("yData".equals(property)) polygon.setYData(toDoubleArray(value));
    if ("closed".equals(property)) polygon.setClosed(toBoolean(value));
  }
}
