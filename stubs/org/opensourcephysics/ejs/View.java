// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs;

/** The view of a model. */
public interface View {
  /** Shows the model's values again. */
  void update();

  /** Copies the view's variable of that name back into the model. */
  void read(String variable);

  org.opensourcephysics.ejs.control.ControlElement getElement(String name);
}
