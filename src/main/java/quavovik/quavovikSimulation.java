/*
 * Wires the model to a new view and sets the run timing, then exposes the one window name and
 * re-applies translated strings to the view's elements. The constructor runs inside the model's
 * constructor and fills the model's _simulation and _view fields itself.
 */
package quavovik;

/**
* This class is the simulation 
*/
class quavovikSimulation extends org.opensourcephysics.ejs.Simulation {

  public quavovikSimulation(quavovik_2 _model, String _name, java.awt.Frame _frame, java.net.URL _codeBase, boolean _hasControl) {
    super();
    setCodebase(_codeBase);
    // Must come before the view is created, because the view constructor reads getModel(), casts
    // it and calls reset on it.
    setModel(_model);
    _model._simulation = this;
    setView((_model._view = new quavovikView(this,_name,_frame)));
    // With one step per display, each frame advances t by deltat, so at a nominal 25 frames per
    // second t grows by 0.05 × 25 = 1.25 per second of wall time.
    setFPS(25);
    setStepsPerDisplay(1);
    if(_hasControl) 
    {
      setAutoplay(false);
      reset(); // since now the model and the view exist
    }
    else
    {
      reset(); // since now the model and the view exist
      setAutoplay(false);
    }
  }

  public java.util.ArrayList getWindowsList()
  {
    java.util.ArrayList _windowNames= new java.util.ArrayList();
    _windowNames.add("Second_Law"); // Get the name of all the windows
    return _windowNames;
  }

  protected void setViewLocale() 
  {
    // Looks up each element by the name createControl gives it and sets the same translation keys
    // and defaults used there.
    getView().getElement("Second_Law").setProperty("title",translateString("View.Second_Law.title","Second Law")).setProperty("size",translateString("View.Second_Law.size","\"600,300\""));
    getView().getElement("DrawingPanel").setProperty("size",translateString("View.DrawingPanel.size","600,200"));
    getView().getElement("arrow");
    getView().getElement("arrow2");
    getView().getElement("particle");
    getView().getElement("ToolBar").setProperty("size",translateString("View.ToolBar.size","600,50"));
    getView().getElement("mass").setProperty("format",translateString("View.mass.format","Mass = 0.00 kg"));
    getView().getElement("force").setProperty("format",translateString("View.force.format","Force = 0.00 N"));
    getView().getElement("accel").setProperty("format",translateString("View.accel.format","a = 0.00 m/s^2")).setProperty("size",translateString("View.accel.size","20,20"));
    getView().getElement("ToolBar2");
    getView().getElement("play").setProperty("text",translateString("View.play.text","play"));
    getView().getElement("pause").setProperty("text",translateString("View.pause.text","pause"));
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","reset"));
  }

}
