// Stand-in for the simulation library's ControlBar class, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

/** A bar that shows a variable between a minimum and a maximum, with its value as text. */
public class ControlBar extends ControlElement {
  private static final int STEPS = 1000;
  private final JProgressBar bar = new JProgressBar(0, STEPS);
  private DecimalFormat format = null;
  private double value, minimum = 0, maximum = 1;

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void apply(String property, Object newValue) {
    switch (property) {
      case "variable": value = toDouble(newValue); break;
      case "minimum": minimum = toDouble(newValue); break;
      case "maximum": maximum = toDouble(newValue); break;
      case "format": format = new DecimalFormat(newValue.toString()); break;
      case "foreground": bar.setForeground(toColor(newValue)); break;
      default: break;
    }
    bar.setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    bar.setStringPainted(format != null);
    if (format != null) bar.setString(format.format(value));
  }
}
