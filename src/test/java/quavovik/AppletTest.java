/*
 * Checks the applet's jobs, first mounted by AppletHost.start (which runs init and start, then
 * shows the host window) and then inspected in a second EDT job. Each test builds a fresh
 * quavovikApplet, reaches the model through its _model field, and drives the view's Swing controls
 * directly. close pauses the model and disposes every frame, so the next test starts with no
 * windows.
 */
package quavovik;

import static org.junit.Assert.*;
import static quavovik.ProgramTest.edt;

import java.awt.Frame;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Test;

/** The applet's jobs; a JVM of its own, since loading quavovikApplet sets OSPFrame.appletMode. */
public class AppletTest {
  quavovikApplet applet;

  /**
   * Valid only after init has filled _model.
   */
  quavovik_2 model() {
    return (quavovik_2) applet._model;
  }

  @After
  public void close() throws Throwable {
    edt(() -> {
      model()._pause();
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  @Test
  public void inTheHostTheWindowIsCapturedAndItsControlsWork() throws Throwable {
    edt(() -> applethost.AppletHost.start(applet = new quavovikApplet()));
    edt(() -> {
      quavovikView view = model()._view;
      assertFalse(view.Second_Law.isVisible());
      assertTrue(SwingUtilities.isDescendingFrom(applet._getMainComponent(), applet));
      assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, applet));
      // Slider values are divided by 100, so 200 gives 2 kg and 1000 gives 10 N, and a = 10 / 2 =
      // 5.
      view.mass.setValue(200);
      view.force.setValue(1000);
      assertEquals(5, model().a, 0);
      view.accel.setText("7");
      view.accel.postActionEvent();
      assertEquals(7, model().aprnt, 0);
      view.play.doClick();
      assertTrue(model()._simulation.isPlaying());
      view.pause.doClick();
      view.reset.doClick();
      assertEquals(1, model().m, 0);
    });
  }

  /**
   * Without AppletHost.start the applet sits in no frame, so no window content is moved into it
   * and the window shows on its own.
   */
  @Test
  public void withoutAParentFrameTheWindowShowsByItself() throws Throwable {
    edt(() -> {
      applet = new quavovikApplet();
      applet.setStub(new applethost.AppletHost(applet));
      applet.init();
      assertNull(applet._getMainComponent());
      assertTrue(model()._view.Second_Law.isVisible());
    });
  }

  @Test
  public void thePageCallsReachTheModel() throws Throwable {
    edt(() -> applethost.AppletHost.start(applet = new quavovikApplet()));
    edt(() -> {
      model().F = 8;
      applet._initialize();
      assertEquals(8, model().a, 0);
      assertEquals("Force = 8.00 N", ProgramTest.title(model()._view.force));
      model()._view.play.doClick();
      // Reset leaves the model paused with t back at -0.05 and the force title back to its start
      // value.
      applet._reset();
      assertTrue(model()._isPaused());
      assertEquals(-0.05, model().t, 0);
      assertEquals("Force = 1.00 N", ProgramTest.title(model()._view.force));
      model()._view.play.doClick();
      applet.stop();
      assertTrue(model()._isPaused());
    });
  }
}
