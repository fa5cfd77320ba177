// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control.swing;

/** A button: a click runs the action. */
public class ControlButton extends org.opensourcephysics.ejs.control.ControlElement {
  private final javax.swing.JButton button = new javax.swing.JButton();

  public ControlButton() {
    button.addActionListener(event -> act());
  }

  public Object getObject() {
    return button;
  }

  protected void set(String property, String value) {
    if ("text".equals(property)) button.setText(value);
    else super.set(property, value);
  }
}
