// Stand-in for the physics library's RK4 solver, written from this project's calls.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** The classic fourth-order Runge-Kutta method with a fixed step. */
public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] k1, k2, k3, k4, temp;

  public RK4(ODE ode) { this.ode = ode; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int n = ode.getState().length;
    k1 = new double[n];
    k2 = new double[n];
    k3 = new double[n];
    k4 = new double[n];
    temp = new double[n];
  }

  public double step() {
    double[] state = ode.getState();
    if (k1 == null || k1.length != state.length) initialize(stepSize);
    double h = stepSize;
    ode.getRate(state, k1);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + 0.5 * h * k1[i];
    ode.getRate(temp, k2);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + 0.5 * h * k2[i];
    ode.getRate(temp, k3);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + h * k3[i];
    ode.getRate(temp, k4);
    for (int i = 0; i < state.length; i++) state[i] += h / 6.0 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
    return h;
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public double getInternalStepSize() { return stepSize; }
  public ODE getODE() { return ode; }
}
