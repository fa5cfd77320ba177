// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control.swing;

/** A field that shows its variable formatted; Enter takes the number typed, or shows the value again. */
public class ControlNumberField extends org.opensourcephysics.ejs.control.ControlElement {
  private final javax.swing.JTextField field = new javax.swing.JTextField();
  private String shown;

  public ControlNumberField() {
    field.addActionListener(event -> {
      Double typed = parse(field.getText());
      if (typed == null) field.setText(shown);
      else {
        shown = null;
        userChanged(typed);
      }
    });
  }

  public Object getObject() {
    return field;
  }

  /** The text is written only when it changes, so that typing is not overwritten at each step. */
  protected void show(double value) {
    String text = format(value);
    if (!text.equals(shown)) field.setText(shown = text);
  }
}
