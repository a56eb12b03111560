// Stand-in for the simulation library's value holder, written from this project's calls.
package org.colos.ejs.library.control;

/** A value of the view's variable table. */
public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }

  public Object getObject() { return object; }
}
