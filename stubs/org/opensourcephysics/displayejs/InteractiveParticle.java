// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import org.opensourcephysics.display.InteractivePanel;

/** A rectangle or an ellipse centred on (x, y), 0.1·scalex wide and 0.1·scaley high. */
public class InteractiveParticle implements InteractivePanel.Drawable {
  public double x, y, scalex = 1, scaley = 1;
  public Color color = Color.BLUE;
  public boolean rectangle = false;

  public void draw(InteractivePanel panel, Graphics2D g) {
    double halfWidth = 0.05 * scalex, halfHeight = 0.05 * scaley;
    int left = panel.xToPix(x - halfWidth), top = panel.yToPix(y + halfHeight);
    int width = panel.xToPix(x + halfWidth) - left, height = panel.yToPix(y - halfHeight) - top;
    g.setColor(color);
    if (rectangle) g.fillRect(left, top, width, height);
    else g.fillOval(left, top, width, height);
  }
}
