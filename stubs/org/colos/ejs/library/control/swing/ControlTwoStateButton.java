// Stand-in for the simulation library's ControlTwoStateButton class, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button bound to a boolean: it shows imageOn while the state is true and a click then runs
 * actionOn; while false, imageOff and actionOff. A click writes the other state to the variable.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon iconOn, iconOff;
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean wasOn = state;
      state = !state;
      showState();
      edited(state, wasOn ? "actionOn" : "actionOff");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": iconOn = ResourceLoader.getIcon(value.toString()); break;
      case "imageOff": iconOff = ResourceLoader.getIcon(value.toString()); break;
      case "size": button.setPreferredSize(ControlButton.toDimension(value)); break;
      default: break;
    }
    showState();
  }

  private void showState() { button.setIcon(state ? iconOn : iconOff); }
}
