// Stand-in for the physics library's ODESolverInterpolator interface, written from this project's calls.
package org.opensourcephysics.numerics;

/** A solver that advances its ODE's state array in place. */
public interface ODESolverInterpolator {
  void initialize(double stepSize);
  /** Advances the state one step and returns the step taken. */
  double step();
  void setStepSize(double stepSize);
  double getInternalStepSize();
  ODE getODE();
}
