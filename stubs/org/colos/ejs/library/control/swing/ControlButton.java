// Stand-in for the simulation library's ControlButton class, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A button with an image that runs its action. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> edited(null, "action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "image": button.setIcon(ResourceLoader.getIcon(value.toString())); break;
      case "enabled": button.setEnabled(toBoolean(value)); break;
      case "size": button.setPreferredSize(toDimension(value)); break;
      default: break;
    }
  }

  static Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }
}
