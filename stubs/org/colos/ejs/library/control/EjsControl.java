// Stand-in for the simulation library's EjsControl class, written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * The variable table of a view and its elements. propagateValues() fills the table from the
 * model; update() then lets every element read its bound properties again. Actions are calls of
 * public methods of the targets, by reflection.
 */
public abstract class EjsControl {
  private static int defaultScreen = 0;

  private final Object simulation;
  private final String replaceName;
  private final Frame replaceOwnerFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  public EjsControl(Object simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceOwnerFrame = replaceOwnerFrame;
  }

  /** The screen whose bounds frames are placed on. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static Rectangle getDefaultScreenBounds() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    GraphicsDevice screen = defaultScreen < screens.length ? screens[defaultScreen] : screens[0];
    return screen.getDefaultConfiguration().getBounds();
  }

  /** True for the frame whose contents go into the owner frame's program instead of a window. */
  public boolean isReplaced(String elementName) {
    return replaceOwnerFrame != null && elementName.equals(replaceName);
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public abstract void propagateValues();

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  boolean updatesSimulation() { return updateSimulation; }

  /** Another place where images are looked for. */
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** Plain stand-in: this program's windows have no menu for their elements. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
  }

  public void setValue(String variable, Object value) { variables.put(variable, value); }
  public Value getValue(String variable) { return new Value(variables.get(variable)); }
  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) variables.get(variable)).intValue(); }

  boolean isVariable(String name) { return variables.containsKey(name); }

  /** A user's new value for a variable: into the table, then its listeners. */
  void variableEdited(String variable, Object value) {
    variables.put(variable, value);
    for (String action : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(action);
  }

  /** The value of a %...% call or of a variable. */
  Object resolve(String property) {
    if (property.startsWith("%")) return invoke(property.substring(1, property.length() - 1));
    return variables.get(property);
  }

  /** Calls [target.]method() or [target.]method("text"); the default target is the simulation. */
  public Object invoke(String action) {
    int open = action.indexOf('(');
    int dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    String methodName = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) {
        Method method = target.getClass().getMethod(methodName);
        method.setAccessible(true);
        return method.invoke(target);
      }
      Method method = target.getClass().getMethod(methodName, String.class);
      method.setAccessible(true);
      return method.invoke(target, argument.substring(1, argument.length() - 1));
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(action, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No such action: " + action, exc);
    }
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.added();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return (Component) getElement(name).getObject(); }
}
