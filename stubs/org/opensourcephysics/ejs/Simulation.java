// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs;

import java.awt.Component;

/** Runs a model and its view: a Swing timer steps the model and shows it. */
public abstract class Simulation {
  private static String pathToLibrary;
  private AbstractModel model;
  private View view;
  private java.net.URL codebase;
  private Component parentComponent;
  private int fps = 25, stepsPerDisplay = 1;
  private boolean autoplay = true;
  private javax.swing.Timer timer;

  public abstract java.util.ArrayList getWindowsList();

  /** Sets the view's texts, sizes and number formats again for the current locale. */
  protected abstract void setViewLocale();

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setCodebase(java.net.URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    this.fps = fps;
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void setParentComponent(Component component) {
    parentComponent = component;
  }

  public void play() {
    if (timer == null) timer = new javax.swing.Timer(1000 / fps, e -> {
      for (int i = 0; i < stepsPerDisplay; i++) {
        model.step();
        model.update();
      }
      view.update();
    });
    timer.start();
  }

  public void pause() {
    if (timer != null) timer.stop();
  }

  public boolean isPlaying() {
    return timer != null && timer.isRunning();
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void initialize() {
    model.initialize();
    updateAfterModelAction();
  }

  public void reset() {
    pause();
    model.reset();
    initialize();
    if (autoplay) play();
  }

  /** A control changed the view's variable: the model takes it. */
  public void apply(String variable) {
    view.read(variable);
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
  }

  /** This project ships no translation: the text given. */
  public String translateString(String key, String text) {
    return text;
  }

  /** -locale TAG makes TAG the default locale and sets the view's texts again; other options are left alone. */
  public void processArguments(String[] options) {
    if (options == null) return;
    for (int i = 0; i + 1 < options.length; i++) {
      if (!"-locale".equals(options[i])) continue;
      java.util.Locale.setDefault(java.util.Locale.forLanguageTag(options[++i]));
      setViewLocale();
    }
  }

  /** Shows the windows of the list, but the one captured into the applet's page. */
  public void initEmersion() {
    for (Object name : getWindowsList()) {
      if (model.__theApplet != null && name.equals(model.__theApplet.capturedWindow)) continue;
      ((Component) view.getElement((String) name).getObject()).setVisible(true);
    }
  }
}
