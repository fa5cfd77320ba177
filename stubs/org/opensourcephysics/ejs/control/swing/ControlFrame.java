// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.OSPFrame;

/** A window. Closing it runs onExit, then ends the program when exit is true, never in applet mode. */
public class ControlFrame extends org.opensourcephysics.ejs.control.ControlElement {
  private final OSPFrame frame = new OSPFrame();
  private String onExit;
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent event) {
        if (onExit != null) invoke(onExit);
        if (exit && !OSPFrame.appletMode) System.exit(0);
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected void set(String property, String value) {
    switch (property) {
      case "title": frame.setTitle(value); break;
      case "size": frame.setSize(dimension(value)); break;
      case "location": java.awt.Dimension at = dimension(value); frame.setLocation(at.width, at.height); break;
      case "visible": if (!OSPFrame.appletMode) frame.setVisible(Boolean.parseBoolean(value)); break;
      case "onExit": onExit = value; break;
      case "exit": exit = Boolean.parseBoolean(value); break;
      default: super.set(property, value);
    }
  }
}
