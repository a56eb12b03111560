// Stand-in for the simulation library's TranslatorUtilClass, written from this project's calls.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** The translator bound to one simulation; with no translation installed it gives the defaults. */
public class TranslatorUtilClass extends TranslatorUtil {
  private final Simulation simulation;

  /** Plain stand-in: keeps the simulation whose texts it would translate. */
  public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }
}
