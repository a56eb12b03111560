// Stand-in for the simulation library's ControlElement class, written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The base of every element of a view. A property is an action, a %...% call, a quoted text, a
 * variable of the view's table or a constant; calls and variables are bound and read again at
 * every update. Each element converts what it gets in apply().
 */
public abstract class ControlElement {
  private static final java.util.Set<String> ACTIONS = new java.util.HashSet<String>(Arrays.asList(
      "action", "dragaction", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_"));

  protected EjsControl control;
  protected String name;
  private Object position = null;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
    } else if ("parent".equals(property)) {
      control.getElement(value).addChild(this);
    } else if ("position".equals(property)) {
      position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    } else {
      bindings.remove(property);
      if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.isVariable(value)) {
        bindings.put(property, value);
        apply(property, control.resolve(value));
      } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
        apply(property, value.substring(1, value.length() - 1));
      } else {
        apply(property, value);
      }
    }
    return this;
  }

  public abstract Object getObject();

  /** Takes the value of one property. */
  protected abstract void apply(String property, Object value);

  /** Called once the element has its control and name, before any property is set. */
  protected void added() { }

  protected void addChild(ControlElement child) {
    ((Container) getObject()).add((Component) child.getObject(), child.position);
  }

  /** Reads the bound properties again, then lets the element act on them in updated(). */
  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      apply(binding.getKey(), control.resolve(binding.getValue()));
    }
    updated();
  }

  protected void updated() { }
  protected void initialize() { }
  protected void reset() { }

  protected void runAction(String property) {
    String action = actions.get(property);
    if (action != null) control.invoke(action);
  }

  /**
   * A user edit: the new value goes to the bound variable and its listeners, then the element's
   * own action runs, then its second action while the control updates the simulation.
   */
  protected void edited(Object value, String actionProperty) {
    String variable = bindings.get("variable");
    if (variable != null) control.variableEdited(variable, value);
    runAction(actionProperty);
    if (control.updatesSimulation()) runAction("_ejs_SecondAction_");
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static double[] toDoubleArray(Object value) {
    return value instanceof double[] ? (double[]) value : new double[] { toDouble(value) };
  }

  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  /** A colour constant's name in any case, "r,g,b" or "r,g,b,a"; "null" is no colour. */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.equals("null")) return null;
    if (text.contains(",")) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          break;
        }
      }
    }
    throw new IllegalArgumentException("Not a colour: " + text);
  }
}
