// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle in a drawing panel, in world units. */
public class ControlParticle extends org.opensourcephysics.ejs.control.ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  public Object getObject() {
    return particle;
  }

  protected void set(String property, String value) {
    switch (property) {
      case "x": particle.x = Double.parseDouble(value); break;
      case "y": particle.y = Double.parseDouble(value); break;
      case "scalex": particle.scalex = Double.parseDouble(value); break;
      case "scaley": particle.scaley = Double.parseDouble(value); break;
      case "color": particle.color = color(value); break;
      case "style": particle.rectangle = "RECTANGLE".equals(value); break;
      default: super.set(property, value); // enabled: no job here drags it
    }
  }
}
