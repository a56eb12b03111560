// Stand-in for the physics library's ODE interface, written from this project's calls.
package org.opensourcephysics.numerics;

/** An ordinary differential equation: its state array and the rate of each entry. */
public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
