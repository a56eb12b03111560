// Stand-in for the simulation library's ControlSlider class, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a variable. A change made by the user writes the variable and runs the drag
 * action; a change pushed by update() runs nothing. The format shows the value as the title.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private DecimalFormat format = null;
  private double value;
  private boolean updating = false;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (updating) return;
      value = slider.getDoubleValue();
      showValue();
      edited(value, "dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object newValue) {
    updating = true;
    switch (property) {
      case "variable": value = toDouble(newValue); break;
      case "minimum": slider.setDoubleMinimum(toDouble(newValue)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(newValue)); break;
      case "format": format = new DecimalFormat(newValue.toString()); break;
      default: break;
    }
    slider.setDoubleValue(value);
    showValue();
    updating = false;
  }

  /** Sets the title only when its text changes: a new border lays out the panel again. */
  private void showValue() {
    if (format == null) return;
    String title = format.format(value);
    Border border = slider.getBorder();
    if (!(border instanceof TitledBorder && title.equals(((TitledBorder) border).getTitle()))) {
      slider.setBorder(BorderFactory.createTitledBorder(title));
    }
  }
}
