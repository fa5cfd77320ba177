// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.display;

/** A window of the library. */
public class OSPFrame extends javax.swing.JFrame {
  /** Set when running as an applet: a window never shows itself and closing one never ends the program. */
  public static boolean appletMode = false;
}
