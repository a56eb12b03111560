// Stand-in for the physics library's TraceSet class, written from this project's calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A number of traces: trace i takes the point (x[i], y[i]) at each addPoints(), keeps its last
 * memory points (0 keeps all), skips a point equal to its last one with norepeat, and is drawn
 * joined by lines when connected, else as dots.
 */
public class TraceSet extends Element {
  private final List<Deque<Point2D>> traces = new ArrayList<Deque<Point2D>>();
  private int numberOfTraces = 0, memory = 0;
  private boolean noRepeat = false, connected = true;

  public void setNumberOfTraces(int number) { numberOfTraces = number; }
  public void setMemory(int memory) { this.memory = memory; }
  public void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }
  public void setConnected(boolean connected) { this.connected = connected; }

  public void addPoints() {
    while (traces.size() < numberOfTraces) traces.add(new ArrayDeque<Point2D>());
    for (int i = 0; i < numberOfTraces; i++) {
      Deque<Point2D> trace = traces.get(i);
      Point2D point = new Point2D.Double(at(x, i), at(y, i));
      if (noRepeat && point.equals(trace.peekLast())) continue;
      trace.addLast(point);
      while (memory > 0 && trace.size() > memory) trace.removeFirst();
    }
  }

  public void clear() { traces.clear(); }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    for (int i = 0; i < Math.min(numberOfTraces, traces.size()); i++) {
      Path2D.Double path = new Path2D.Double();
      for (Point2D point : traces.get(i)) {
        double px = panel.xToPix(point.getX()), py = panel.yToPix(point.getY());
        if (!connected) g.draw(new Line2D.Double(px, py, px, py));
        else if (path.getCurrentPoint() == null) path.moveTo(px, py);
        else path.lineTo(px, py);
      }
      g.draw(path);
    }
  }
}
