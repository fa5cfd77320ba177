// Stand-in for a browser's Java plug-in, which can't be had here (see README.md): a plain applet host.
package applethost;

import java.applet.Applet;
import java.net.URL;

/** Puts an applet in a window, gives it its code base, and starts it; closing the window stops it and ends the program. */
public class AppletHost implements java.applet.AppletStub {
  private final Applet applet;

  public AppletHost(Applet applet) {
    this.applet = applet;
  }

  public static void main(String[] args) throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(() -> start(new quavovik.quavovikApplet()));
  }

  /** Shows the applet in a window, after init() and start(). */
  public static javax.swing.JFrame start(Applet applet) {
    javax.swing.JFrame window = new javax.swing.JFrame(applet.getClass().getSimpleName());
    window.setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
    window.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    window.add(applet);
    applet.setStub(new AppletHost(applet));
    applet.init();
    applet.start();
    window.pack();
    window.setVisible(true);
    return window;
  }

  /** Where the applet's classes were loaded from. */
  public URL getCodeBase() {
    return applet.getClass().getProtectionDomain().getCodeSource().getLocation();
  }

  public URL getDocumentBase() {
    return getCodeBase();
  }

  public boolean isActive() {
    return true;
  }

  public String getParameter(String name) {
    return null;
  }

  public java.applet.AppletContext getAppletContext() {
    return null;
  }

  public void appletResize(int width, int height) {
  }
}
