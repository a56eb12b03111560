// Stand-in for the simulation library's EJSODE interface, written from this project's calls.
package org.opensourcephysics.numerics;

/** An ODE of a model's evolution page, with its own event solver. */
public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  void initializeSolver();
}
