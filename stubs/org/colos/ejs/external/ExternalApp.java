// Stand-in for the Open Source Physics / EJS library (README.md).
package org.colos.ejs.external;

/** An external program linked to a model. */
public interface ExternalApp {
  /** Sets the external program's initial conditions again. */
  void resetIC();
}
