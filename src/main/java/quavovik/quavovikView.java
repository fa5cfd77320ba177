/*
 * Builds the Swing window for the model and keeps two-way copies of its variables. propagateValues
 * pushes model fields and the play state into named view variables, and read(String) copies one
 * named view variable back into the matching model field. createControl lays out a frame with a
 * drawing panel, two sliders, a number field and three buttons whose actions call model methods.
 * The constructor resets the model, builds the controls between two update calls with simulation
 * updates off, then registers a listener for each of the seven model variables.
 */
package quavovik;

/**
* This class is the view 
*/
class quavovikView extends org.opensourcephysics.ejs.control.EjsControl implements org.opensourcephysics.ejs.View
{
// VARIABLES DECLARATION
  private quavovikSimulation _simulation = null;
  /**
   * Taken from the simulation, so the simulation must have its model set before this view is
   * built.
   */
  private quavovik_2 _model = null;

  // Variables of the view
  public java.awt.Component Second_Law;
  public org.opensourcephysics.display.InteractivePanel DrawingPanel;
  public org.opensourcephysics.displayejs.InteractiveArrow arrow;
  public org.opensourcephysics.displayejs.InteractiveArrow arrow2;
  public org.opensourcephysics.displayejs.InteractiveParticle particle;
  public javax.swing.JToolBar ToolBar;
  public javax.swing.JSlider mass;
  public javax.swing.JSlider force;
  public javax.swing.JTextField accel;
  public javax.swing.JToolBar ToolBar2;
  public javax.swing.JButton play;
  public javax.swing.JButton pause;
  public javax.swing.JButton reset;

// CONSTRUCTOR
  public quavovikView(quavovikSimulation _simulation,String _viewName,java.awt.Frame _mainFrame)
  {
    super(_simulation,_viewName,_mainFrame);
    this._simulation = _simulation;
    this._model = (quavovik_2) _simulation.getModel();
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Puts every model variable back at its default before the controls read them.
    _model.reset(); // since now the model and the view exist
    initialize();
    // Simulation updates stay off while the controls are created and first filled, and are
    // switched on after the second update.
    setUpdateSimulation(false);

    try {
      // When the jnlp.codebase property is absent, System.getProperty returns null, the URL
      // constructor throws, and the user codebase is left as it was.
      setUserCodebase ( new java.net.URL(System.getProperty("jnlp.codebase" ) ) );
    } catch (Exception _exc) {
    } 

    update();
    createControl();
    update();
    setUpdateSimulation(true);
    // One listener per model variable, in the same order as read(String) and propagateValues; a
    // variable added to the model needs an entry in all three.
    addListener("m","apply(\"m\")"); // Keep track of this variable to update the model
    addListener("F","apply(\"F\")"); // Keep track of this variable to update the model
    addListener("a","apply(\"a\")"); // Keep track of this variable to update the model
    addListener("t","apply(\"t\")"); // Keep track of this variable to update the model
    addListener("deltat","apply(\"deltat\")"); // Keep track of this variable to update the model
    addListener("d","apply(\"d\")"); // Keep track of this variable to update the model
    addListener("aprnt","apply(\"aprnt\")"); // Keep track of this variable to update the model
  }

// FUNCTION DEFINITIONS
  public void read() {
  }

  /**
   * Each name is tested separately, so only the one matching field is overwritten and an unknown
   * name changes nothing.
   */
  public void read(String _name) {
    if("m".equals(_name)) _model.m = getDouble("m");
    if("F".equals(_name)) _model.F = getDouble("F");
    if("a".equals(_name)) _model.a = getDouble("a");
    if("t".equals(_name)) _model.t = getDouble("t");
    if("deltat".equals(_name)) _model.deltat = getDouble("deltat");
    if("d".equals(_name)) _model.d = getDouble("d");
    if("aprnt".equals(_name)) _model.aprnt = getDouble("aprnt");
  }

  public void propagateValues() {
    // The play state goes out with the variables because the force slider's enabled property is
    // bound to _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("m",_model.m);
    setValue("F",_model.F);
    setValue("a",_model.a);
    setValue("t",_model.t);
    setValue("deltat",_model.deltat);
    setValue("d",_model.d);
    setValue("aprnt",_model.aprnt);
  }

  /**
   * Each element names its parent as a string, and every parent here is added before its children:
   * Second_Law first, then its panel and toolbars, then their contents.
   */
  private void createControl() {
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");

    Second_Law = (java.awt.Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Second_Law")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Second_Law.title","Second Law"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","\"-1,159\"")
      .setProperty("size",_simulation.translateString("View.Second_Law.size","\"600,300\""))
      .getObject();

    // Autoscale is off and both axes are fixed to -1..1, so the model's scaling by 1000 and 100
    // decides what stays on screen.
    DrawingPanel = (org.opensourcephysics.display.InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","DrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Second_Law")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.0")
      .setProperty("maximumX","1.0")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("size",_simulation.translateString("View.DrawingPanel.size","600,200"))
      .getObject();

    // Starts where the block sits and points along x with length F/100. The force slider's
    // -100..100 range maps to -1..1, so F = 50 draws an arrow of 0.5, a quarter of the panel
    // width.
    arrow = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","arrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_arrow_x()%")
      .setProperty("sizex","%_model._method_for_arrow_sizex()%")
      .setProperty("sizey","0")
      .setProperty("enabled","true")
      .setProperty("color","BLUE")
      .setProperty("secondaryColor","BLUE")
      .setProperty("stroke","2")
      .getObject();

    // Fixed horizontal segment just below the block, from x = -1 to -1 + 5 = 4, so it runs past
    // the right edge at 1.
    arrow2 = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","arrow2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","-1")
      .setProperty("y","-0.13")
      .setProperty("sizex","5")
      .setProperty("sizey","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .getObject();

    // x is d/1000 with d = 0.5·(F/m)·t². With F = 100, m = 1 and t = 4, d = 800 and the block sits
    // at 0.8, near the right edge.
    particle = (org.opensourcephysics.displayejs.InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle","particle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_particle_x()%")
      .setProperty("scalex","1.5")
      .setProperty("scaley","2.5")
      .setProperty("enabled","true")
      .setProperty("style","RECTANGLE")
      .setProperty("color","CYAN")
      .getObject();

    ToolBar = (javax.swing.JToolBar) addNamed("org.opensourcephysics.ejs.control.swing.ControlToolBar","ToolBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Second_Law")
      .setProperty("layout","hbox")
      .setProperty("size",_simulation.translateString("View.ToolBar.size","600,50"))
      .getObject();

    // Bound to m within 1 to 10, which keeps m at least 1 through this control. It can be moved
    // only while paused, and each change calls the model's _initialize.
    mass = (javax.swing.JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","mass")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ToolBar")
      .setProperty("variable","m")
      .setProperty("minimum","1.0")
      .setProperty("maximum","10.0")
      .setProperty("format",_simulation.translateString("View.mass.format","Mass = 0.00 kg"))
      .setProperty("enabled","%_model._method_for_mass_enabled()%")
      .setProperty("action","_model._method_for_mass_action()")
      .setProperty("foreground","RED")
      .getObject();

    // Bound to F and, like the mass slider, usable only while paused, here through the view's
    // _isPaused variable rather than a model method.
    force = (javax.swing.JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","force")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ToolBar")
      .setProperty("variable","F")
      .setProperty("minimum","-100.0")
      .setProperty("maximum","100.0")
      .setProperty("format",_simulation.translateString("View.force.format","Force = 0.00 N"))
      .setProperty("enabled","_isPaused")
      .setProperty("action","_model._method_for_force_action()")
      .setProperty("foreground","BLUE")
      .getObject();

    // Shows aprnt, which the model sets to F/m only once t exceeds 0.1. With t starting at -0.05
    // and deltat 0.05, the first such value is t = 0.15 on the fourth step, so the field shows 0
    // until then.
    accel = (javax.swing.JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField","accel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ToolBar")
      .setProperty("variable","aprnt")
      .setProperty("format",_simulation.translateString("View.accel.format","a = 0.00 m/s^2"))
      .setProperty("size",_simulation.translateString("View.accel.size","20,20"))
      .setProperty("foreground","red")
      .setProperty("font","Dialog,PLAIN,18")
      .getObject();

    ToolBar2 = (javax.swing.JToolBar) addNamed("org.opensourcephysics.ejs.control.swing.ControlToolBar","ToolBar2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Second_Law")
      .getObject();

    // Each button's action calls a model method that forwards to _play, _pause or _reset.
    play = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","play")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ToolBar2")
      .setProperty("text",_simulation.translateString("View.play.text","play"))
      .setProperty("action","_model._method_for_play_action()")
      .getObject();

    pause = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","pause")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ToolBar2")
      .setProperty("text",_simulation.translateString("View.pause.text","pause"))
      .setProperty("action","_model._method_for_pause_action()")
      .getObject();

    reset = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ToolBar2")
      .setProperty("text",_simulation.translateString("View.reset.text","reset"))
      .setProperty("action","_model._method_for_reset_action()")
      .getObject();

  }

}
