// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs;

import java.awt.Component;

/** An applet that runs a model; it can take a window's content into its page. */
public class LauncherApplet extends javax.swing.JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;
  String capturedWindow;

  /** The Frame that holds the applet, or null. */
  public java.awt.Frame getParentFrame() {
    return (java.awt.Frame) javax.swing.SwingUtilities.getAncestorOfClass(java.awt.Frame.class, this);
  }

  /** Moves the content of the window named into the applet and leaves that window hidden. */
  public Component captureWindow(View view, String name) {
    javax.swing.JFrame window = (javax.swing.JFrame) view.getElement(name).getObject();
    java.awt.Container content = window.getContentPane();
    window.setContentPane(new javax.swing.JPanel());
    window.setVisible(false);
    getContentPane().add(content);
    capturedWindow = name;
    validate();
    return content;
  }
}
