/*
 * Starts the simulation inside an applet. init builds the model, which creates its simulation and
 * view, and hands the simulation the captured main window when the applet sits in a Frame. It then
 * starts the simulation, and the other methods forward reset, initialize and exit to the model.
 */
package quavovik;

/**
* This class is the applet version 
*/
public class quavovikApplet extends org.opensourcephysics.ejs.LauncherApplet
{
  private java.awt.Component mainComponent=null;

  static {
    // Runs once at class load, so the display library is in applet mode before init builds any
    // frame.
    org.opensourcephysics.display.OSPFrame.appletMode = true;
  }

  public void init()
  {
    super.init();
    if(this.getParentFrame()!=null && this.getParentFrame() instanceof java.awt.Frame) // it has parent and it is a frame
    {
      _model = new quavovik_2("Second_Law",                                this.getParentFrame() , this.getCodeBase() , this , null , true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = captureWindow(_model.getView(),"Second_Law");
    }
    else                                      // it does not have a parent frame
    { 
      _model = new quavovik_2( null,                                null ,                       this.getCodeBase() , this , null , true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }

  public java.awt.Component _getMainComponent() {
    return mainComponent;
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

  public void stop() {
    _model._onExit();
  }

}
