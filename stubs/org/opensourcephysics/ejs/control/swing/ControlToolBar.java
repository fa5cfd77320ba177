// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control.swing;

/** A tool bar. */
public class ControlToolBar extends org.opensourcephysics.ejs.control.ControlElement {
  private final javax.swing.JToolBar toolBar = new javax.swing.JToolBar();

  public Object getObject() {
    return toolBar;
  }
}
