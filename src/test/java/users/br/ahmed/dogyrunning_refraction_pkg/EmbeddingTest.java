/*
 * Checks the two ways the simulation runs inside a host: getModelPane returns a pane for the
 * caller's frame without opening a window of its own, and the applet holds the drawing panel and
 * pauses the model when stopped. Components are found by walking the Swing tree, and buttons are
 * told apart by the file name of their icon.
 */
package users.br.ahmed.dogyrunning_refraction_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The simulation run inside another program's window: getModelPane and the applet. */
public class EmbeddingTest {
  /**
   * Depth-first and pre-order: the component itself is tested before its children. Results go into
   * the caller's list, which is returned so the call can be used inline.
   */
  private static <T> List<T> find(Component component, Class<T> type, List<T> found) {
    if (type.isInstance(component)) found.add(type.cast(component));
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) find(child, type, found);
    }
    return found;
  }

  /**
   * Counted before and after, because other tests may have left windows open.
   */
  private static int windowsShowing() {
    int showing = 0;
    for (Window window : Window.getWindows()) if (window.isShowing()) showing++;
    return showing;
  }

  @Test
  public void modelPaneHoldsTheViewAndPlaysInTheCallersFrame() throws Exception {
    int showing = windowsShowing();
    JFrame frame = new JFrame("Host");
    JComponent pane = dogyrunning_refraction.getModelPane(new String[0], frame);
    // getModelPane opened no window.
    assertEquals(showing, windowsShowing());
    assertEquals(1, find(pane, DrawingPanel2D.class, new ArrayList<>()).size());
    SwingUtilities.invokeAndWait(() -> {
      frame.add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    assertEquals(showing + 1, windowsShowing());
    JButton play = null, init = null;
    // If no icon matches, play or init stays null and the test stops at its first use.
    for (JButton button : find(pane, JButton.class, new ArrayList<>())) {
      if (ViewTestBase.shows(button, "play.gif")) play = button;
      if (ViewTestBase.shows(button, "init.gif")) init = button;
    }
    ViewTestBase.click(play);
    assertFalse(init.isEnabled());
    assertTrue(ViewTestBase.shows(play, "pause.gif"));
    // Pauses again so the timer does not keep running after the test.
    ViewTestBase.click(play);
  }

  @Test
  public void appletHoldsTheViewAndStopPausesIt() throws Exception {
    String appletClass = dogyrunning_refractionApplet.class.getName();
    // Called by reflection because a class in the unnamed package cannot be imported from a named
    // package.
    Class.forName("AppletViewer").getMethod("main", String[].class).invoke(null, (Object) new String[] { appletClass });
    dogyrunning_refractionApplet applet = null;
    for (Frame frame : Frame.getFrames()) {
      // The host frame is titled with the applet's class name. get(0) throws if that frame holds
      // no applet.
      if (appletClass.equals(frame.getTitle())) applet = find(frame, dogyrunning_refractionApplet.class, new ArrayList<>()).get(0);
    }
    assertNotNull(applet);
    assertTrue(applet.isShowing());
    dogyrunning_refraction model = (dogyrunning_refraction) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    ViewTestBase.click(model._view.playPauseButton);
    assertTrue(model._isPlaying());
    applet.stop();
    assertTrue(model._isPaused());
  }
}
