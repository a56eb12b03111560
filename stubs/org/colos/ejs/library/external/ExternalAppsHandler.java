// Stand-in for the simulation library's ExternalAppsHandler, written from this project's calls.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** The external applications of a model; none is connected in this program. */
public class ExternalAppsHandler {
  private final Model model;

  /** Plain stand-in: keeps the model whose external applications it would handle. */
  public ExternalAppsHandler(Model model) { this.model = model; }

  /** Plain stand-in: with no external application there are no initial conditions to reset. */
  public void resetIC() { }
}
