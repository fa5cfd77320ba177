package quavovik;

/**
* This class is the model 
*/
public class quavovik_2 extends org.opensourcephysics.ejs.AbstractModel
{
  public quavovikSimulation _simulation = null;
  public quavovikView _view = null;
  public quavovik_2 _model = this;

/////////////////////////////////////////
// Model information
/////////////////////////////////////////
  public static String _getEjsModel()
  {
    return "quavovik.xml";
  }

  public static java.util.ArrayList _getEjsResources()
  {
    return new java.util.ArrayList(); 
  }

/////////////////////////////////////////
// Main method
/////////////////////////////////////////
  public static void main(String[] _args)
  {
     new quavovik_2(_args);
  }

/////////////////////////////////////////
//  Constructors
/////////////////////////////////////////
  public quavovik_2() {this(null,null,null,null,null,false);}
  public quavovik_2(String[] _options) {this(null,null,null,null,_options,true);}
  public quavovik_2(String _name, java.awt.Frame _frame, java.net.URL _codeBase, org.opensourcephysics.ejs.LauncherApplet _applet, String[] _options, boolean _hasControl) 
  {
    __theArguments = _options;
    __theApplet = _applet;
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if(_nf instanceof java.text.DecimalFormat) ((java.text.DecimalFormat)_nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new quavovikSimulation(this,_name,_frame,_codeBase,_hasControl);
    _view = (quavovikView) _simulation.getView();
    _simulation.processArguments(_options);
  }

  public org.opensourcephysics.ejs.View getView() {return _view;}

  public org.opensourcephysics.ejs.Simulation getSimulation() {return _simulation;}

///////////////////////////////////////
// Methods to read/write/update external variables
///////////////////////////////////////
  public void _resetSolvers() 
  {
    // Called from initialize(), so every mass or force change resets the external initial
    // conditions.
    _external.resetIC();
  }

  public String _externalInitCommand(String _name)
  {
    return "";
  }

  public synchronized void _externalSetValues(boolean _all,org.colos.ejs.external.ExternalApp _app)
  {
  }

  public synchronized void _externalGetValues(boolean _all,org.colos.ejs.external.ExternalApp _app)
  {
  }

/////////////////////////////////////////
// Model Variables
/////////////////////////////////////////
  public double m=1.0; // variable m
  /**
   * Field defaults must equal the values set in reset(), since reset() also runs at construction.
   */
  public double F=1.0; // variable F
  public double a=0.0; // variable a
  /**
   * Starts one step below zero, so the first step brings t to 0 before motion accumulates.
   */
  public double t=-0.05; // variable t
  public double deltat=0.05; // variable deltat
  public double d=0.0; // variable d
  public double aprnt=0.0; // variable aprnt

  static { // Code to be run only once when the model class is loaded
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("quavovik/files"); // Inform about files path
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("quavovik/files/"); // Inform about files path
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(""); // Inform about files path
    org.opensourcephysics.ejs.Simulation.setPathToLibrary("../../"); // Inform about libraries path
  }

  // Initialization of variables
  public void _initialization1() {
  }

  // Evolution of the model
  public void _evolution1() {
    // Only time advances here. Acceleration and distance are recomputed from t in _constraints1.
    t = t + deltat;
  }

  // Additional constraints to the model, for example after reading.
  public void _constraints1() {
    // The mass slider's minimum of 1 keeps this division defined.
    a = F / m;
    // Distance from rest under constant acceleration. For example, F = 2 and m = 1 at t = 1 give a
    // = 2 and d = 1.
    d = 0.5 * a * t * t;
     // aprnt keeps its previous value (0 after reset) until t passes 0.1.
     if (t>0.1) aprnt=a;
  }

  public double _method_for_arrow_x() {
    // Scales distance by 1/1000 into the -1..1 panel range. d = 500 draws at x = 0.5.
    return d/1000;
  }

  public double _method_for_arrow_sizex() {
    // ±100 N becomes an arrow of ±1 panel unit.
    return F/100;
  }

  public double _method_for_particle_x() {
    return d/1000;
  }

  public boolean _method_for_mass_enabled() {
    return _isPaused();
  }

  /**
   * Changing mass or force reinitialises the run, because both sliders are only enabled while
   * paused.
   */
  public void _method_for_mass_action() {
    _initialize();
  }

  public void _method_for_force_action() {
    _initialize();
  }

  public void _method_for_play_action() {
    _play();
  }

  public void _method_for_pause_action() {
    _pause();
  }

  public void _method_for_reset_action() {
    _reset();
  }

/////////////////////////////////////////
// Model life cycle
///////////////////////////////////////// 
  public synchronized void reset() {
    m = 1.0;
    F = 1.0;
    a = 0.0;
    t = -0.05;
    deltat = 0.05;
    d = 0.0;
    aprnt = 0.0;
  }

  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }

  public synchronized void step() {
    _evolution1();
  }

  public synchronized void update() {
    _constraints1();
  }

/////////////////////////////////////////
// Methods to be customized
/////////////////////////////////////////
  public void _freeMemory() {
    // Method to free unused memory
    System.gc();
  }

} // End of class
