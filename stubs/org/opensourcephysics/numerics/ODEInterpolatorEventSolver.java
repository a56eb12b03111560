// Stand-in for the physics library's ODEInterpolatorEventSolver, written from this project's calls.
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

/**
 * Advances a solver's ODE and finds its state events. After each substep every event is
 * evaluated; where one has gone below minus its tolerance, the time of the crossing is found by
 * bisection from the saved start of the substep, the state is left there, the event's action runs,
 * and the rest of the substep is integrated. The last state entry is the time.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private final List<GeneralStateEvent> events = new ArrayList<GeneralStateEvent>();
  private double stepSize = 0.1, internalStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private String errorMessage = null;
  // Plain stand-ins: kept as given; a fixed-step solver with bisection has no use for them.
  private double absoluteTolerance, relativeTolerance;
  private boolean bestInterpolation, estimateFirstStep, enableExceptions;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    solver.initialize(stepSize);
  }

  /** The state was changed from outside: the solver starts afresh from it. */
  public void reinitialize() { solver.initialize(internalStepSize); }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void addEvent(GeneralStateEvent event) { events.add(event); }
  public void removeAllEvents() { events.clear(); }
  public void setTolerances(double absolute, double relative) { absoluteTolerance = absolute; relativeTolerance = relative; }
  public void setBestInterpolation(boolean best) { bestInterpolation = best; }
  public void setEstimateFirstStep(boolean estimate) { estimateFirstStep = estimate; }
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }
  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  /** Advances one step; returns the new time, or NaN when the events could not be solved. */
  public double step() {
    errorMessage = null;
    int substeps = Math.max(1, (int) Math.ceil(stepSize / internalStepSize - 1e-9));
    for (int k = 0; k < substeps; k++) {
      if (!substep(stepSize / substeps)) return Double.NaN;
    }
    return getIndependentVariableValue();
  }

  public double maxStep() { return step(); }

  private boolean substep(double h) {
    double[] state = solver.getODE().getState();
    int count = 0;
    while (h > 0) {
      double[] start = state.clone();
      advance(h);
      GeneralStateEvent event = crossed(start, state);
      if (event == null) return true;
      double low = 0, high = h, tau = h, value = event.evaluate(state);
      int iterations = 0;
      while (value < -event.getTolerance() || value > 0) {
        if (++iterations > event.getMaxIterations()) {
          errorMessage = "Event " + event + " not found in " + event.getMaxIterations() + " iterations";
          return false;
        }
        tau = (low + high) / 2;
        System.arraycopy(start, 0, state, 0, state.length);
        advance(tau);
        value = event.evaluate(state);
        if (value > 0) low = tau;
        else high = tau;
      }
      event.action();
      if (++count > maximumInternalSteps) {
        errorMessage = "More than " + maximumInternalSteps + " events in one step";
        return false;
      }
      h -= tau;
    }
    return true;
  }

  private void advance(double h) {
    solver.setStepSize(h);
    solver.step();
  }

  /** The first event that went from not below minus its tolerance at start to below it now. */
  private GeneralStateEvent crossed(double[] start, double[] state) {
    // Every event is handled as a state event found by bisection; getTypeOfEvent and
    // getRootFindingMethod are never read, unlike in the library.
    for (GeneralStateEvent event : events) {
      double tolerance = event.getTolerance();
      if (event.evaluate(start) >= -tolerance && event.evaluate(state) < -tolerance) return event;
    }
    return null;
  }
}
