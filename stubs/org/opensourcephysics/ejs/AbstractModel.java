// Stand-in for the Open Source Physics / EJS library (README.md).
package org.opensourcephysics.ejs;

/** A model: its own state and life cycle, run by its simulation. */
public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  /** This model links no external program: there is nothing to reset. */
  protected org.colos.ejs.external.ExternalApp _external = () -> { };

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  public boolean _isPaused() {
    return getSimulation().isPaused();
  }

  public void _onExit() {
    getSimulation().onExit();
  }
}
