// Stand-in for the simulation library's base of drawn elements, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** The properties that every drawn element shares; a subclass takes the others in its own apply. */
public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": element.setX(toDoubleArray(value)); break;
      case "y": element.setY(toDoubleArray(value)); break;
      case "sizeX": element.setSizeX(toDoubleArray(value)); break;
      case "sizeY": element.setSizeY(toDoubleArray(value)); break;
      case "lineColor": element.setLineColor(toColor(value)); break;
      case "fillColor": element.setFillColor(toColor(value)); break;
      case "elementposition": element.setPosition(value.toString()); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      default: applyOther(property, value); break;
    }
  }

  protected abstract void applyOther(String property, Object value);
}
