// Stand-in for the simulation library's LauncherApplet class, written from this project's calls.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.display.OSPRuntime;

/** An applet that runs a model and shows its main window's contents inside itself. */
public class LauncherApplet extends JApplet {
  static {
    OSPRuntime.appletMode = true;
  }

  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Puts the named window's contents into the applet; that window never shows on its own. */
  public void captureWindow(Model model, String windowName) {
    ControlFrame window = (ControlFrame) model._getView().getElement(windowName);
    getContentPane().add(window.capture(), BorderLayout.CENTER);
  }
}
