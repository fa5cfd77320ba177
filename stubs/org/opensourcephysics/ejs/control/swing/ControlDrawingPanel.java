// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;

/** A panel for drawables; its range stays as set (no autoscale). */
public class ControlDrawingPanel extends org.opensourcephysics.ejs.control.ControlElement {
  private final InteractivePanel panel = new InteractivePanel();

  public Object getObject() {
    return panel;
  }

  protected void set(String property, String value) {
    switch (property) {
      case "minimumX": panel.minimumX = Double.parseDouble(value); break;
      case "maximumX": panel.maximumX = Double.parseDouble(value); break;
      case "minimumY": panel.minimumY = Double.parseDouble(value); break;
      case "maximumY": panel.maximumY = Double.parseDouble(value); break;
      default: super.set(property, value);
    }
  }
}
