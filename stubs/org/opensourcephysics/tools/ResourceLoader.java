// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.tools;

/** Keeps the paths where resources are searched; this project loads no resource. */
public class ResourceLoader {
  private static final java.util.List<String> searchPaths = new java.util.ArrayList<>();

  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }
}
