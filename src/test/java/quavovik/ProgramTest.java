/*
 * Checks the desktop program by building quavovik_2 on the Swing event thread and driving its
 * view's sliders, field and buttons, then reading the model's fields. Play starts a Swing timer
 * that steps the model, so the motion tests let real time pass and then check the values against
 * the physics. The last test runs main in a child JVM, because closing the window ends that
 * program. Every Swing call goes through edt, and close pauses and disposes after each test.
 */
package quavovik;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import org.junit.After;
import org.junit.Test;

/** The desktop program's jobs, through the model, the simulation and the view as quavovik_2 joins them. */
public class ProgramTest {
  quavovik_2 model;
  quavovikView view;

  /**
   * invokeAndWait wraps anything the job throws in an InvocationTargetException; rethrowing the
   * cause hands JUnit the AssertionError itself.
   */
  static void edt(Runnable job) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(job);
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw e.getCause();
    }
  }

  void start(String... options) throws Throwable {
    edt(() -> model = new quavovik_2(options));
    view = model._view;
  }

  /**
   * Sliders carry their label as a TitledBorder title; any other border would throw
   * ClassCastException.
   */
  static String title(javax.swing.JComponent slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  @After
  public void close() throws Throwable {
    edt(() -> {
      // model stays null when the constructor failed.
      if (model != null) model._pause();
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  @Test
  public void startShowsTheWindowPaused() throws Throwable {
    start();
    edt(() -> {
      Frame window = (Frame) view.Second_Law;
      assertTrue(window.isVisible());
      assertEquals("Second Law", window.getTitle());
      assertEquals(new java.awt.Dimension(600, 300), window.getSize());
      assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, window));
      assertEquals(-0.13, view.arrow2.y, 0);
      assertEquals(0, view.particle.x, 1e-5);
      assertEquals("Mass = 1.00 kg", title(view.mass));
      assertEquals("Force = 1.00 N", title(view.force));
      assertEquals("a = 0.00 m/s^2", view.accel.getText());
      assertSame(view.ToolBar2, view.play.getParent());
      assertTrue(model._isPaused());
      assertTrue(view.mass.isEnabled());
      assertTrue(view.force.isEnabled());
    });
  }

  @Test
  public void playMovesBlockAndArrowByTheLaw() throws Throwable {
    start();
    // 5000 / 100 = 50 N, and with the 1 kg start mass a = 50 m/s^2, as checked below.
    edt(() -> view.force.setValue(5000));
    edt(() -> view.play.doClick());
    // The timer steps asynchronously, so this polls until t passes 0.1 or 10 s go by.
    long end = System.currentTimeMillis() + 10000;
    while (model.t <= 0.1 && System.currentTimeMillis() < end) Thread.sleep(20);
    edt(() -> {
      assertTrue(model._simulation.isPlaying());
      assertTrue(model.t > 0.1);
      // t has advanced only by whole steps of deltat.
      assertEquals(0, Math.IEEEremainder(model.t, model.deltat), 1e-9);
      assertEquals(model.F / model.m, model.a, 1e-12);
      assertEquals(0.5 * model.a * model.t * model.t, model.d, 1e-12);
      // On screen a distance is d / 1000 and the arrow's length is F / 100.
      assertEquals(model.d / 1000, view.particle.x, 1e-12);
      assertEquals(model.d / 1000, view.arrow.x, 1e-12);
      assertEquals(model.F / 100, view.arrow.sizex, 1e-12);
      assertEquals("a = 50.00 m/s^2", view.accel.getText());
      assertFalse(view.mass.isEnabled());
      assertFalse(view.force.isEnabled());
    });
  }

  @Test
  public void pauseStopsTheMotion() throws Throwable {
    start();
    edt(() -> view.play.doClick());
    Thread.sleep(200);
    edt(() -> view.pause.doClick());
    // Read after pause has run on the event thread, so no later step should change it.
    double t = model.t;
    Thread.sleep(200);
    edt(() -> {
      assertEquals(t, model.t, 0);
      assertTrue(view.mass.isEnabled());
      assertTrue(view.force.isEnabled());
    });
  }

  @Test
  public void resetBringsBackTheStartValues() throws Throwable {
    start();
    edt(() -> {
      view.mass.setValue(400);
      view.play.doClick();
    });
    Thread.sleep(200);
    edt(() -> {
      view.reset.doClick();
      assertTrue(model._isPaused());
      assertEquals(1, model.m, 0);
      assertEquals(1, model.F, 0);
      assertEquals(-0.05, model.t, 0);
      assertEquals(0.5 * model.a * model.t * model.t, model.d, 1e-12);
      assertEquals(0, model.aprnt, 0);
      assertEquals("Mass = 1.00 kg", title(view.mass));
      assertEquals("a = 0.00 m/s^2", view.accel.getText());
    });
  }

  @Test
  public void massSliderSetsTheMass() throws Throwable {
    start();
    edt(() -> {
      view.mass.setValue(250);
      assertEquals(2.5, model.m, 0);
      assertEquals(model.F / 2.5, model.a, 1e-12);
      assertEquals("Mass = 2.50 kg", title(view.mass));
    });
  }

  @Test
  public void forceSliderSetsTheForceAndTheArrow() throws Throwable {
    start();
    edt(() -> {
      view.force.setValue(-5000);
      assertEquals(-50, model.F, 0);
      assertEquals(-50, model.a, 1e-12);
      assertEquals(-0.5, view.arrow.sizex, 1e-12);
      assertEquals("Force = -50.00 N", title(view.force));
    });
  }

  @Test
  public void accelerationFieldTakesANumberWithOrWithoutItsText() throws Throwable {
    start();
    edt(() -> {
      view.accel.setText("3");
      view.accel.postActionEvent();
      assertEquals(3, model.aprnt, 0);
      assertEquals("a = 3.00 m/s^2", view.accel.getText());
      // The field's own prefix and suffix are stripped before the number is parsed.
      view.accel.setText("a = -4.5 m/s^2");
      view.accel.postActionEvent();
      assertEquals(-4.5, model.aprnt, 0);
      // "4x" parses only in part, so it is rejected: aprnt keeps -4.5 and the field shows it
      // formatted again.
      view.accel.setText("4x");
      view.accel.postActionEvent();
      assertEquals(-4.5, model.aprnt, 0);
      assertEquals("a = -4.50 m/s^2", view.accel.getText());
    });
  }

  @Test
  public void localeOptionFormatsTheNumbers() throws Throwable {
    // The -locale option changes the JVM's default locale, so it is restored afterwards.
    java.util.Locale before = java.util.Locale.getDefault();
    try {
      start("-locale", "de");
      edt(() -> {
        // The German locale uses a decimal comma, while the window title stays the same.
        assertEquals("Mass = 1,00 kg", title(view.mass));
        assertEquals("Second Law", ((Frame) view.Second_Law).getTitle());
      });
    } finally {
      java.util.Locale.setDefault(before);
    }
  }

  @Test
  public void modelWithoutControlPlaysAtOnce() throws Throwable {
    edt(() -> model = new quavovik_2());
    assertTrue(model._simulation.isPlaying());
  }

  /** Run in a JVM of its own by the test below: plays, then closes the window. */
  public static void main(String[] args) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      quavovik_2 model = new quavovik_2(args);
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing=" + model._simulation.isPlaying())));
      model._view.play.doClick();
      Window window = (Window) model._view.Second_Law;
      window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
    });
    Thread.sleep(10000);
    System.exit(3);
  }

  @Test
  public void closingTheWindowStopsTheMotionAndEndsTheProgram() throws Exception {
    // Uses the same Java and classpath, with stderr merged into the output shown if an assertion
    // fails.
    Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), ProgramTest.class.getName()).redirectErrorStream(true).start();
    // Blocks until the child closes its output, that is, until it ends.
    String output = new String(program.getInputStream().readAllBytes());
    assertEquals(output, 0, program.waitFor());
    assertTrue(output, output.contains("playing=false"));
  }
}
