// Stand-in for the simulation library's ControlTraceSet class, written from this project's calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.TraceSet;

/** Traces that take a point at each update while active; initialize and reset clear them. */
public class ControlTraceSet extends ControlElement2D {
  private boolean active = true;

  public ControlTraceSet() { super(new TraceSet()); }

  @Override
  protected void applyOther(String property, Object value) {
    TraceSet traces = (TraceSet) element;
    switch (property) {
      case "elementnumber": traces.setNumberOfTraces((int) toDouble(value)); break;
      case "memory": traces.setMemory((int) toDouble(value)); break;
      case "active": active = toBoolean(value); break;
      case "norepeat": traces.setNoRepeat(toBoolean(value)); break;
      case "connected": traces.setConnected(toBoolean(value)); break;
      case "color": traces.setLineColor(toColor(value)); break;
      default: break;
    }
  }

  @Override
  protected void updated() {
    if (active) ((TraceSet) element).addPoints();
  }

  @Override
  protected void initialize() { ((TraceSet) element).clear(); }

  @Override
  protected void reset() { ((TraceSet) element).clear(); }
}
