// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A table of variables, of targets whose methods controls call, and of the elements of a view. */
public class EjsControl {
  private final Object defaultTarget;
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private java.net.URL userCodebase;

  public EjsControl(Object defaultTarget, String name, java.awt.Frame frame) {
    this.defaultTarget = defaultTarget;
  }

  public void setValue(String variable, double value) {
    values.put(variable, value);
  }

  public void setValue(String variable, boolean value) {
    values.put(variable, value);
  }

  public double getDouble(String variable) {
    return ((Number) values.get(variable)).doubleValue();
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Makes an element of the class named and registers it under the name. */
  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getDeclaredConstructor().newInstance();
      element.control = this;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(className, e);
    }
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The method runs when a control changes the variable. */
  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(method);
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(java.net.URL codebase) {
    userCodebase = codebase;
  }

  /** Copies the model's values into the table. */
  public void propagateValues() {
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void initialize() {
    update();
  }

  void variableChanged(String variable, double value) {
    values.put(variable, value);
    if (updateSimulation) for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
  }

  /** Calls "target.method()" or "method(\"word\")" on the default target, with at most one String argument. */
  Object invoke(String method) {
    int open = method.indexOf('('), dot = method.lastIndexOf('.', open);
    Object target = dot < 0 ? defaultTarget : targets.get(method.substring(0, dot));
    String name = method.substring(dot + 1, open).trim();
    String argument = method.substring(open + 1, method.lastIndexOf(')')).replace("\"", "").trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
      return target.getClass().getMethod(name, String.class).invoke(target, argument);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(method, e);
    }
  }
}
