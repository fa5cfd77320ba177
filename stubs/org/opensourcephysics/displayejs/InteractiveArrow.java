// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import org.opensourcephysics.display.InteractivePanel;

/** An arrow from (x, y) to (x + sizex, y + sizey); a segment has no head. */
public class InteractiveArrow implements InteractivePanel.Drawable {
  public double x, y, sizex, sizey;
  public Color color = Color.BLACK, secondaryColor = Color.BLACK;
  public float stroke = 1;
  public boolean segment = false;

  public void draw(InteractivePanel panel, Graphics2D g) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    g.setColor(color);
    g.setStroke(new java.awt.BasicStroke(stroke));
    g.drawLine(x0, y0, x1, y1);
    if (segment) return;
    double angle = Math.atan2(y1 - y0, x1 - x0), length = 8 + 2 * stroke;
    java.awt.Polygon head = new java.awt.Polygon();
    head.addPoint(x1, y1);
    head.addPoint((int) (x1 - length * Math.cos(angle - 0.4)), (int) (y1 - length * Math.sin(angle - 0.4)));
    head.addPoint((int) (x1 - length * Math.cos(angle + 0.4)), (int) (y1 - length * Math.sin(angle + 0.4)));
    g.setColor(secondaryColor);
    g.fill(head);
  }
}
