/*
 * Checks what the drawing panel paints. Each check paints the panel into an off-screen image on
 * the event thread and reads pixels at world points, converted through the panel's own xToPix and
 * yToPix, so the checks follow the panel's current scale. Runs are started and stopped with the
 * play/pause button while model.t is polled. A test that expects traces raises model.ntrace before
 * its run.
 */
package users.br.ahmed.dogyrunning_refraction_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The drawing panel, painted into an image and read at its own world-to-pixel mapping. */
public class DrawingTest extends ViewTestBase {
  /**
   * Compared with assertEquals, so any change to the background colour of the upper half breaks
   * these checks.
   */
  private static final Color BACKGROUND = new Color(200, 220, 208);

  private BufferedImage paint() throws Exception {
    DrawingPanel2D panel = view.drawingPanel;
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Painting on the event thread keeps it from interleaving with the timer's steps. The image
    // takes the panel's current size, and BufferedImage rejects a zero width or height.
    SwingUtilities.invokeAndWait(() -> {
      Graphics2D g = image.createGraphics();
      panel.paint(g);
      g.dispose();
    });
    return image;
  }

  private Color colorAt(BufferedImage image, double x, double y) {
    DrawingPanel2D panel = view.drawingPanel;
    // The casts truncate the pixel coordinates, and a world point outside the panel makes getRGB
    // throw.
    return new Color(image.getRGB((int) panel.xToPix(x), (int) panel.yToPix(y)));
  }

  /** Whether a pixel near the world point (x, y) has the purple of the traces. */
  private boolean traceNear(BufferedImage image, double x, double y) {
    DrawingPanel2D panel = view.drawingPanel;
    int px = (int) panel.xToPix(x), py = (int) panel.yToPix(y);
    // Scans a 7 by 7 pixel window, so the check tolerates rounding and thin lines. A point within
    // 3 pixels of the edge makes getRGB throw.
    for (int i = px - 3; i <= px + 3; i++) {
      for (int j = py - 3; j <= py + 3; j++) {
        Color c = new Color(image.getRGB(i, j));
        // For example, (128, 0, 128) passes, since 128 − 0 > 60 and 128 < 190. BACKGROUND fails,
        // since 208 − 220 = −12.
        if (c.getBlue() - c.getGreen() > 60 && c.getRed() < 190) return true;
      }
    }
    return false;
  }

  /** Plays until t passes the given time, then pauses. */
  private void playUntil(double time) throws Exception {
    click(view.playPauseButton);
    // The 20-second wall-clock limit keeps a stalled run from hanging the test. The run is paused
    // either way.
    long end = System.currentTimeMillis() + 20000;
    while (model.t < time && System.currentTimeMillis() < end) Thread.sleep(20);
    // t may have passed time by the steps of one timer tick.
    click(view.playPauseButton);
  }

  /** The point dist world units behind dog 0 along its path. */
  private double[] behindDog0(double dist) {
    // If dog 0 stands still, the speed is zero and the point becomes NaN.
    double speed = Math.hypot(model.vx[0], model.vy[0]);
    // Steps back against the unit velocity. At speed 1.6 with vx = 1.131 and vy = −1.131, a dist
    // of 1.5 gives a point about 1.06 left of and 1.06 above the dog.
    return new double[] { model.x[0] - dist * model.vx[0] / speed, model.y[0] - dist * model.vy[0] / speed };
  }

  @Test
  public void mediaAndHelpersShowAtStartAndTracesOnceTheRunStarts() throws Exception {
    BufferedImage start = paint();
    assertEquals(Color.GREEN, colorAt(start, -0.5, 1.2));
    assertEquals(Color.GREEN, colorAt(start, 0.5, -1.2));
    Color lower = colorAt(start, 5, -5), upper = colorAt(start, 5, 5);
    assertEquals(BACKGROUND, upper);
    assertTrue(lower.getBlue() > lower.getGreen() && lower.getBlue() > upper.getBlue());

    // Keeps up to 100 trace points, so the path behind dog 0 is still drawn.
    model.ntrace = 100;
    playUntil(2.5);
    BufferedImage running = paint();
    // The green mark is gone once the run has started.
    assertEquals(BACKGROUND, colorAt(running, -0.5, 1.2));
    double[] behind = behindDog0(1.5);
    assertTrue(traceNear(running, behind[0], behind[1]));
  }

  @Test
  public void tracesKeepTheirLastPointsAndAreClearedByInit() throws Exception {
    playUntil(2.5);
    double[] behind = behindDog0(1.5);
    // With ntrace at its start value, no trace shows there.
    assertFalse(traceNear(paint(), behind[0], behind[1]));

    model.ntrace = 100;
    playUntil(5);
    behind = behindDog0(1.5);
    assertTrue(traceNear(paint(), behind[0], behind[1]));
    click(view.buttoninit);
    // Init removes the trace that was drawn just before.
    assertFalse(traceNear(paint(), behind[0], behind[1]));
  }
}
