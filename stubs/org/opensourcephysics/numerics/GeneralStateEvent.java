// Stand-in for the physics library's GeneralStateEvent interface, written from this project's calls.
package org.opensourcephysics.numerics;

/**
 * An event of an ODE. Type 0 is a state event: it happens where evaluate goes from positive to
 * negative. Root finding method 0 is bisection.
 */
public interface GeneralStateEvent {
  int getTypeOfEvent();
  int getRootFindingMethod();
  int getMaxIterations();
  double getTolerance();
  double evaluate(double[] state);
  boolean action();
}
