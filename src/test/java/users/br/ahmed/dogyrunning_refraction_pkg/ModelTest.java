/*
 * Checks the model built by its constructor and stepped by hand with _stepModel instead of the
 * timer. The checks cover the starting row of dogs and speeds, the bend of a dog's velocity when
 * it crosses y = 0 from medium 1 into medium 2, total reflection, turning pages off and on by
 * name, swapping the ODE solver class, and dvalue's rounding.
 */
package users.br.ahmed.dogyrunning_refraction_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.RK4;

/** The model as main builds it: its start values, its motion, the refraction and its pages. */
public class ModelTest {
  /**
   * Dogs start at 45 degrees, so their first velocity components are ±1.6 · SIN45 ≈ ±1.131.
   */
  private static final double SIN45 = Math.sqrt(0.5);

  /**
   * The 1e-9 slack stops an extra step when a sum of 0.05 steps lands a hair below time, such as
   * 5.9999999999 for 6.
   */
  private static void runTo(dogyrunning_refraction model, double time) {
    while (model.t < time - 1e-9) model._stepModel();
  }

  private static int framesShowing() {
    int showing = 0;
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && "Frame".equals(frame.getTitle())) showing++;
    return showing;
  }

  @Test
  public void startBuildsTheRowOfDogsAndOpensTheWindow() {
    int showing = framesShowing();
    dogyrunning_refraction.main(new String[0]);
    assertEquals(showing + 1, framesShowing());
    dogyrunning_refraction model = new dogyrunning_refraction(new String[0]);
    assertEquals(15, model.n);
    assertEquals(-10, model.x[0], 1e-12);
    assertEquals(5, model.y[0], 1e-12);
    for (int k = 1; k < model.n; k++) {
      // Each dog starts 0.48 right of and 0.48 above the previous one, so dog 14 starts at (−3.28,
      // 11.72).
      assertEquals(0.48, model.x[k] - model.x[k - 1], 1e-9);
      assertEquals(0.48, model.y[k] - model.y[k - 1], 1e-9);
    }
    assertEquals(1.6, model.v1, 1e-12);
    assertEquals(1.2, model.v2, 1e-12);
    assertEquals("V1=1.6", model._method_for_textv1_text());
    // sin c2 = SIN45 · 1.2 / 1.6 ≈ 0.5303, whose arcsine is 32.03 degrees.
    assertEquals(32.03, model.c2degree, 0.01);
    model._pause();
  }

  @Test
  public void dogsBendAtTheBorderAndRunOnAtV2() {
    dogyrunning_refraction model = new dogyrunning_refraction(new String[0]);
    assertEquals(1.6 * SIN45, model.vx[0], 1e-9);
    assertEquals(-1.6 * SIN45, model.vy[0], 1e-9);
    while (model.media1[0]) model._stepModel();
    // At speed 1.2 and 32.03 degrees, the components are 1.2 · sin ≈ 0.6364 and −1.2 · cos ≈
    // −1.0174.
    assertEquals(0.6364, model.vx[0], 1e-4);
    assertEquals(-1.0174, model.vy[0], 1e-4);
    // Runs back along the new velocity to the time at which y was 0.
    double meetTime = model.t - model.y[0] / model.vy[0];
    // Dog 0 starts at y = 5 with vy = −1.131, so it meets the border after 5 / 1.131 ≈ 4.419.
    assertEquals(4.419, meetTime, 0.002);
    // −10 + 4.419 · 1.131 ≈ −5.0.
    assertEquals(-5, model.x[0] - model.vx[0] * (model.t - meetTime), 0.002);
    // Dog 1 starts 0.48 higher, so it is still in medium 1 with its first velocity.
    assertTrue(model.media1[1]);
    assertEquals(1.6 * SIN45, model.vx[1], 1e-9);
    assertEquals(-1.6 * SIN45, model.vy[1], 1e-9);
    runTo(model, 6);
    // Checks the position 1.581 time units after the crossing: x = −5 + 0.6364 · 1.581 ≈ −3.994
    // and y = −1.0174 · 1.581 ≈ −1.608.
    assertEquals(-3.994, model.x[0], 0.01);
    assertEquals(-1.608, model.y[0], 0.01);
  }

  @Test
  public void dogsAreReflectedWhenSinC2ReachesOne() {
    dogyrunning_refraction model = new dogyrunning_refraction(new String[0]);
    // With these indices, sin c2 = SIN45 · 2 ≈ 1.414, which is above one. _initialize makes the
    // model take up the new values.
    model.refractionIndex1 = 2;
    model.refractionIndex2 = 1;
    model._initialize();
    assertTrue(model._method_for_text_visible());
    double vx = model.vx[0], vy = model.vy[0];
    while (model.media1[0]) model._stepModel();
    // Reflection keeps vx and turns vy around.
    assertEquals(vx, model.vx[0], 1e-12);
    assertEquals(-vy, model.vy[0], 1e-12);
  }

  @Test
  public void pagesCanBeDisabledByName() {
    dogyrunning_refraction model = new dogyrunning_refraction(new String[0]);
    // With the event page off, dog 0 crosses y = 0 without bending: at t = 6, y is about 5 − 6 ·
    // 1.131 ≈ −1.79, yet it is still counted in medium 1.
    model._setPageEnabled("Event", false);
    runTo(model, 6);
    assertTrue(model.y[0] < -1);
    assertTrue(model.media1[0]);
    assertEquals(1.6 * SIN45, model.vx[0], 1e-9);

    model._reset();
    // With the evolution page off, a step moves neither t nor the dogs.
    model._setPageEnabled("Evol Page", false);
    model._stepModel();
    assertEquals(0, model.t, 0);
    assertEquals(-10, model.x[0], 0);

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Swapped back in finally, so a thrown exception cannot leave System.out redirected.
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("No Page", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("_setPageEnabled() warning. Page not found: No Page"));
    model._setPageEnabled("Evol Page", true);
    runTo(model, 1);
    // After one time unit in medium 1, x = −10 + 1.131.
    assertEquals(-10 + 1.6 * SIN45, model.x[0], 1e-9);
  }

  @Test
  public void aNewSolverClassGivesANewSolverAndTheSameMotion() {
    dogyrunning_refraction model = new dogyrunning_refraction(new String[0]);
    ODEInterpolatorEventSolver before = model._getEventSolver("Evol Page");
    model._setSolverClass("Evol Page", RK4.class);
    assertNotSame(before, model._getEventSolver("Evol Page"));
    // The new solver gives the same crossing and positions as the default one.
    runTo(model, 6);
    assertEquals(-3.994, model.x[0], 0.01);
    assertEquals(-1.608, model.y[0], 0.01);
    assertFalse(model.media1[0]);

    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setErr(new PrintStream(printed, true));
    try {
      model._setSolverClass("No ODE", RK4.class);
    } finally {
      System.setErr(err);
    }
    assertTrue(printed.toString().contains("There is no ODE with this name No ODE"));
  }

  @Test
  public void dvalueRoundsToTwoDecimalsAwayFromZero() {
    dogyrunning_refraction model = new dogyrunning_refraction(new String[0]);
    // Checks 1.2345 → 1.23, −1.236 → −1.24, and 0 → 0.
    assertEquals(1.23, model.dvalue(1.2345), 1e-12);
    assertEquals(-1.24, model.dvalue(-1.236), 1e-12);
    assertEquals(0, model.dvalue(0), 0);
  }
}
