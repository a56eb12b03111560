// Stand-in for the simulation library's ExternalApp interface, written from this project's calls.
package org.colos.ejs.library.external;

/** An external application linked to a model; none is connected in this program. */
public interface ExternalApp {
}
