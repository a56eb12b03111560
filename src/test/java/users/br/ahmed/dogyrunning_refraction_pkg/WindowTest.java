/*
 * Drives the window through its buttons and sliders, with every change made on the event thread,
 * and checks the model's variables and the texts shown. Play runs on a real Swing timer for a
 * Thread.sleep, so time checks are lower bounds rather than exact values.
 */
package users.br.ahmed.dogyrunning_refraction_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.Test;

/** The window's buttons, sliders and bar, used as a user would. */
public class WindowTest extends ViewTestBase {
  @Test
  public void playPauseButtonRunsAndStopsTheDogs() throws Exception {
    assertTrue(shows(view.playPauseButton, "play.gif"));
    click(view.playPauseButton);
    assertTrue(model._isPlaying());
    assertTrue(shows(view.playPauseButton, "pause.gif"));
    Thread.sleep(500);
    click(view.playPauseButton);
    double t = model.t;
    // 500 ms of play must advance the run by at least 0.2 time units.
    assertTrue(t >= 0.2);
    assertTrue(model.x[0] > -10);
    assertTrue(shows(view.playPauseButton, "play.gif"));
    Thread.sleep(200);
    // An unchanged t after 200 ms shows the timer has stopped.
    assertEquals(t, model.t, 0);
  }

  @Test
  public void initButtonWorksOnlyWhilePausedAndStartsAgainWithTheCurrentValues() throws Exception {
    click(view.playPauseButton);
    assertFalse(view.buttoninit.isEnabled());
    Thread.sleep(200);
    click(view.playPauseButton);
    assertTrue(view.buttoninit.isEnabled());
    assertTrue(model.t > 0);
    // Changed while paused; init keeps this value rather than the start value.
    model.refractionIndex2 = 1.5;
    click(view.buttoninit);
    assertEquals(0, model.t, 0);
    assertEquals(-10, model.x[0], 0);
    assertEquals(5, model.y[0], 0);
    // sc2 = SIN45 / 1.5 ≈ 0.4714, with n1 still 1.
    assertEquals(Math.sqrt(0.5) / 1.5, model.sc2, 1e-12);
  }

  @Test
  public void resetButtonRestoresTheStartValuesAndPauses() throws Exception {
    // Moves n1 away from its start value first, so reset has something to restore, and leaves the
    // run playing for reset to pause.
    SwingUtilities.invokeAndWait(() -> view.slidern1.setValue(500));
    click(view.playPauseButton);
    click(view.resetButton);
    assertTrue(model._isPaused());
    assertEquals(1, model.refractionIndex1, 0);
    assertEquals(1.3333, model.refractionIndex2, 1e-4);
    assertEquals(45, model.c1d);
    assertEquals(0, model.t, 0);
    assertTrue(shows(view.playPauseButton, "play.gif"));
  }

  @Test
  public void slidersSetTheirVariableAndTheBarFollows() throws Exception {
    assertEquals("c2=32.03", view.barc2.getString());
    assertEquals("n2=1.33", ((TitledBorder) view.slidern2.getBorder()).getTitle());
    model._stepModel();
    SwingUtilities.invokeAndWait(model._simulation::update);
    // One step advances t by 0.05. The update refreshes the bar and titles.
    assertEquals(0.05, model.t, 1e-12);
    SwingUtilities.invokeAndWait(() -> view.slidern2.setValue(0));
    assertEquals(1, model.refractionIndex2, 0);
    // Moving the slider starts the run again from t = 0.
    assertEquals(0, model.t, 0);
    // With n1 = n2 = 1, the ray does not bend, so c2 equals the 45-degree c1.
    assertEquals("c2=45.00", view.barc2.getString());
    assertEquals("n2=1.00", ((TitledBorder) view.slidern2.getBorder()).getTitle());
    SwingUtilities.invokeAndWait(() -> view.sliderc1.setValue(569));
    assertEquals(45, model.c1d);
  }
}
