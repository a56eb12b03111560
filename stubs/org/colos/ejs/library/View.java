// Stand-in for the simulation library's View interface, written from this project's calls.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the model and simulation ask of a view. */
public interface View {
  Component getComponent(String name);
  ControlElement getElement(String name);
  void update();
  void reset();
  void initialize();
  void read(String name);
}
