// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control;

import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element of a view: a Swing component or a drawable, set up by properties. A value "%target.method()%"
 * or the name of a variable is read again at each update; any other value is a literal.
 */
public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> bound = new LinkedHashMap<>();
  /** Set while the element is set from the program, so that no user action runs. */
  protected boolean updating;
  private String variable;
  private String action, secondAction, position;
  private String prefix = "", suffix = "";
  private java.text.DecimalFormat number = new java.text.DecimalFormat("0.00");

  /** The Swing component or the drawable. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    boolean expression = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    if (expression || !"variable".equals(property) && control.values.containsKey(value)) bound.put(property, value);
    else {
      bound.remove(property);
      updating = true;
      set(property, value.replace("\"", ""));
    }
    refresh();
    return this;
  }

  /** Takes the bound values again, and shows the variable's. */
  void refresh() {
    updating = true;
    for (Map.Entry<String, String> binding : bound.entrySet()) {
      String source = binding.getValue();
      boolean expression = source.startsWith("%");
      set(binding.getKey(), String.valueOf(expression ? control.invoke(source.substring(1, source.length() - 1)) : control.values.get(source)));
    }
    if (variable != null) show(control.getDouble(variable));
    updating = false;
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  /** Shows the value of the element's variable. */
  protected void show(double value) {
  }

  protected void set(String property, String value) {
    Component component = getObject() instanceof Component ? (Component) getObject() : null;
    switch (property) {
      case "parent":
        Object parent = control.getElement(value).getObject();
        if (parent instanceof org.opensourcephysics.display.InteractivePanel) {
          ((org.opensourcephysics.display.InteractivePanel) parent).addDrawable((org.opensourcephysics.display.InteractivePanel.Drawable) getObject());
        } else {
          content(parent).add(component, position);
          content(parent).revalidate();
        }
        break;
      case "position": position = Character.toUpperCase(value.charAt(0)) + value.substring(1); break;
      case "layout":
        Container box = content(getObject());
        box.setLayout("hbox".equals(value) ? new javax.swing.BoxLayout(box, javax.swing.BoxLayout.X_AXIS) : new java.awt.BorderLayout());
        break;
      case "size": component.setPreferredSize(dimension(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "background": component.setBackground(color(value)); break;
      case "font": component.setFont(java.awt.Font.decode(value.replace(',', '-'))); break;
      case "enabled": if (component != null) component.setEnabled(Boolean.parseBoolean(value)); break;
      case "variable": variable = value; break;
      case "action": action = value; break;
      case "_ejs_SecondAction_": secondAction = value; break;
      case "format":
        int first = value.length(), last = -1;
        for (int i = 0; i < value.length(); i++) if ("0#".indexOf(value.charAt(i)) >= 0) { first = Math.min(first, i); last = i; }
        prefix = value.substring(0, first);
        number = new java.text.DecimalFormat(value.substring(first, last + 1));
        suffix = value.substring(last + 1);
        break;
      default: // waitForReset, autoscaleX and the like are accepted
    }
  }

  /** The user changed the element's variable: the control takes it, then the action runs. */
  protected void userChanged(double value) {
    control.variableChanged(variable, value);
    act();
  }

  /** The user acted on the element. */
  protected void act() {
    if (action != null) invoke(action);
    if (secondAction != null) invoke(secondAction);
  }

  protected void invoke(String method) {
    control.invoke(method);
  }

  /** The text before and after the digits stays, and a sign goes with the number. */
  protected String format(double value) {
    return prefix + number.format(value) + suffix;
  }

  /** The number in the text, with or without the format's text; null for text that is no number. */
  protected Double parse(String text) {
    String digits = text.trim();
    if (digits.startsWith(prefix.trim())) digits = digits.substring(prefix.trim().length());
    if (digits.endsWith(suffix.trim())) digits = digits.substring(0, digits.length() - suffix.trim().length());
    digits = digits.trim();
    java.text.ParsePosition position = new java.text.ParsePosition(0);
    Number parsed = number.parse(digits, position);
    return parsed == null || position.getIndex() < digits.length() ? null : parsed.doubleValue();
  }

  /** "w,h" as a dimension. */
  protected static java.awt.Dimension dimension(String value) {
    String[] pair = value.split(",");
    return new java.awt.Dimension(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
  }

  /** A java.awt.Color field name, in any case. */
  protected static java.awt.Color color(String name) {
    try {
      return (java.awt.Color) java.awt.Color.class.getField(name.trim().toUpperCase()).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(name, e);
    }
  }

  private static Container content(Object container) {
    return container instanceof javax.swing.RootPaneContainer ? ((javax.swing.RootPaneContainer) container).getContentPane() : (Container) container;
  }
}
