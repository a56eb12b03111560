/*
 * Shared setup for the window tests: each test gets a fresh model and view, and the model is
 * paused on the event thread after the test. Two helpers click a button and read a button's state
 * from its icon.
 */
package users.br.ahmed.dogyrunning_refraction_pkg;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/** Opens the simulation's window as main does, and pauses it after each test. */
public abstract class ViewTestBase {
  protected dogyrunning_refraction model;
  protected dogyrunning_refractionView view;

  @Before
  public void openWindow() {
    model = new dogyrunning_refraction(new String[0]);
    view = model._view;
  }

  @After
  public void pause() throws Exception {
    SwingUtilities.invokeAndWait(model::_pause);
  }

  static void click(JButton button) throws Exception {
    // invokeAndWait returns only after the click's actions have run.
    SwingUtilities.invokeAndWait(button::doClick);
  }

  static boolean shows(JButton button, String image) {
    // Throws if the icon is null or is not an ImageIcon.
    return ((ImageIcon) button.getIcon()).getDescription().endsWith(image);
  }
}
