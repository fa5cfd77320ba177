// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs.control.swing;

/** A slider over [minimum, maximum] in steps of 0.01; its titled border shows the formatted value. */
public class ControlSlider extends org.opensourcephysics.ejs.control.ControlElement {
  private final javax.swing.JSlider slider = new javax.swing.JSlider();
  private final javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder("");

  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      if (!updating) userChanged(slider.getValue() / 100.0);
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void set(String property, String value) {
    switch (property) {
      case "minimum": slider.setMinimum((int) Math.round(Double.parseDouble(value) * 100)); break;
      case "maximum": slider.setMaximum((int) Math.round(Double.parseDouble(value) * 100)); break;
      default: super.set(property, value);
    }
  }

  protected void show(double value) {
    slider.setValue((int) Math.round(value * 100));
    border.setTitle(format(value));
    border.setTitleColor(slider.getForeground());
  }
}
