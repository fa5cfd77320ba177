// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow in a drawing panel, in world units. */
public class ControlArrow extends org.opensourcephysics.ejs.control.ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  public Object getObject() {
    return arrow;
  }

  protected void set(String property, String value) {
    switch (property) {
      case "x": arrow.x = Double.parseDouble(value); break;
      case "y": arrow.y = Double.parseDouble(value); break;
      case "sizex": arrow.sizex = Double.parseDouble(value); break;
      case "sizey": arrow.sizey = Double.parseDouble(value); break;
      case "color": arrow.color = color(value); break;
      case "secondaryColor": arrow.secondaryColor = color(value); break;
      case "stroke": arrow.stroke = Float.parseFloat(value); break;
      case "style": arrow.segment = "SEGMENT".equals(value); break;
      default: super.set(property, value); // enabled: no job here drags it
    }
  }
}
