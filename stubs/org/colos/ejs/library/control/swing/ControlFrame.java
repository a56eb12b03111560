// Stand-in for the simulation library's ControlFrame class, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window of the view. When it is the frame that the control replaces, it is a JPanel that
 * another program puts into its own window. With waitForReset it shows itself on reset only.
 */
public class ControlFrame extends ControlElement {
  private Container window;
  private boolean exit, waitForReset, visible, captured;

  @Override
  protected void added() {
    if (control.isReplaced(name)) {
      window = new JPanel(new BorderLayout());
      return;
    }
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
      }
    });
    window = frame;
  }

  @Override
  public Object getObject() { return window; }

  @Override
  protected void apply(String property, Object value) {
    JFrame frame = window instanceof JFrame ? (JFrame) window : null;
    switch (property) {
      case "title": if (frame != null) frame.setTitle(value.toString()); break;
      case "layout": window.setLayout(ControlPanel.toLayout(value.toString())); break;
      case "background": (frame != null ? frame.getContentPane() : window).setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); if (!waitForReset) show(); break;
      case "size": {
        int[] size = toInts(value);
        if (frame != null) frame.setSize(size[0], size[1]);
        else ((JPanel) window).setPreferredSize(new Dimension(size[0], size[1]));
        break;
      }
      case "location": {
        int[] location = toInts(value);
        Rectangle screen = EjsControl.getDefaultScreenBounds();
        window.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      }
      default: break;
    }
  }

  @Override
  protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() {
    if (window instanceof JFrame && !captured) window.setVisible(visible);
  }

  /** Hands the frame's contents to the caller, who shows them; the window itself never shows. */
  public Container capture() {
    captured = true;
    return window instanceof JFrame ? ((JFrame) window).getContentPane() : window;
  }
}
