// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.display;

import java.awt.Graphics;
import java.awt.Graphics2D;

/** A panel that paints its drawables in world units: x grows to the right, y upwards. */
public class InteractivePanel extends javax.swing.JPanel {
  /** Something that draws itself on the panel. */
  public interface Drawable {
    void draw(InteractivePanel panel, Graphics2D g);
  }

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private final java.util.List<Drawable> drawables = new java.util.ArrayList<>();

  public InteractivePanel() {
    setBackground(java.awt.Color.WHITE);
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
    repaint();
  }

  public int xToPix(double x) {
    return (int) Math.round((x - minimumX) / (maximumX - minimumX) * getWidth());
  }

  public int yToPix(double y) {
    return (int) Math.round((maximumY - y) / (maximumY - minimumY) * getHeight());
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (Drawable drawable : drawables) drawable.draw(this, (Graphics2D) g);
  }
}
