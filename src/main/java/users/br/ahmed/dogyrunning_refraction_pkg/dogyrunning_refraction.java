/*
 * Models a row of n points that move in straight lines toward the line y=0. On crossing it, each
 * point takes a new speed and direction from Snell's law using two refraction indices, or reflects
 * instead when the refracted sine reaches 1. _resetModel allocates the arrays and builds the ODE,
 * _initialization1 lays out positions and velocities, and each _stepModel advances x, y and t
 * through an event solver that stops at each crossing. Static helpers set the look and feel,
 * resource search path and library path before a model is built, and the trailing methods feed
 * values and actions to the view.
 */
package users.br.ahmed.dogyrunning_refraction_pkg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class dogyrunning_refraction extends Model {
		
  // References to simulation and view
	public dogyrunning_refractionSimulation _simulation = null;
	public dogyrunning_refractionView _view = null;
	public dogyrunning_refraction _model = this;
	
	static public String _getEjsModel() { return "/users/br/ahmed/dogyrunning_refraction.xml"; }
	static public String _getModelDirectory() { return "users/br/ahmed/"; }
	static public Dimension _getEjsAppletDimension() { return new Dimension(575,685); }
	/**
	 * Returns a new set on each call, listing the image resources the view loads by path.
	 */
	static public Set<String> _getEjsResources() {
		Set<String> set = new HashSet<String>();
		set.add("/_data/dog.gif");
		set.add("/_data/init.gif");
		set.add("/_data/reset.gif");
		set.add("/_data/pause.gif");
		set.add("/_data/play.gif");
		return set;
	}

	/**
	 * Reads options in order: "-_lookAndFeel" takes the next argument as the look-and-feel name.
	 * The decoration flags only take effect when a look and feel was given. Unrecognised arguments
	 * are ignored, and the shown code always returns true.
	 */
	static public boolean _common_initialization(String[] args) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
  	if (args!=null) {
  		String argument;
  		for (int i=0; i<args.length; i++) {
  			argument = args[i];
  			     if (argument.equals("-_lookAndFeel"))                       { i++; _lookAndFeel = args[i]; } 
  			else if (argument.equals("-_decorateWindows"))     { _decorateWindows = true; }
  			else if (argument.equals("-_doNotDecorateWindows")){ _decorateWindows = false;}
  		}
  	}
		if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
  	ResourceLoader.addSearchPath(_getModelDirectory());
  	// Records whether the library path was set inside the try, so the fallback below sets it
  	// exactly once otherwise.
  	boolean pathSet=false;
  	try {
  		// When the osp_ejs property is present the library path is set here, else below.
  		if (System.getProperty("osp_ejs")!=null) { 
  			Simulation.setPathToLibrary("D:/EJS_4.3.0/bin/config/");
  			pathSet=true;
  		}
  	}
  	catch (Exception _exception) { pathSet=false; /* silent catch */ }
		try {
  		// A missing or non-numeric "screen" property makes parseInt throw, which is swallowed and
  		// leaves the default screen unchanged.
  		EjsControl.setDefaultScreen  (Integer.parseInt(System.getProperty("screen")));
  	}
  	catch (Exception _exception) { /* silent catch */ }
  	if (!pathSet) Simulation.setPathToLibrary("D:/EJS_4.3.0/bin/config/");
  	return true;
  }

  static public void main(String[] args) {
  	// _common_initialization always returns true here, so the model is always constructed.
  	if (!_common_initialization(args)) {
  		if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
  	}
		new dogyrunning_refraction(args);
	}

	static public JComponent getModelPane(String[] args, JFrame f) {
  	if (!_common_initialization(args)) return null;
  	// The first argument names the view element "drawingFrame", which is then fetched below and
  	// returned for embedding in the caller's frame.
  	dogyrunning_refraction _model = new dogyrunning_refraction("drawingFrame",f,null,null,args,true);
  	return (JComponent) _model._getView().getComponent("drawingFrame");
  }
  
	public dogyrunning_refraction() { this(null,null,null,null,null,false); }
  
	public dogyrunning_refraction(String[] args) { this(null,null,null,null,args,true); }
  
	public dogyrunning_refraction(String _replaceName,Frame _frame,URL _codebase, LauncherApplet applet, String[] args, boolean _first) {
		this.__theArguments = args;
		this.__theApplet = applet;
		NumberFormat _numberFormat = NumberFormat.getInstance();
		if (_numberFormat instanceof DecimalFormat) {
			DecimalFormatSymbols _symbols = ((DecimalFormat)_numberFormat).getDecimalFormatSymbols();
			_symbols.setDecimalSeparator('.');
			((DecimalFormat)_numberFormat).setDecimalFormatSymbols(_symbols);
		}
		// The simulation builds the view, so _view can only be read after this call, and arguments
		// are processed once both exist.
		_simulation = new dogyrunning_refractionSimulation(this,_replaceName,_frame,_codebase,_first);
		_view = (dogyrunning_refractionView) _simulation.getView();
		_simulation.processArguments(args);
	}

	public View _getView()           { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	/**
	 * One model step is taken between consecutive view refreshes.
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }

  /* -------------------------------- odes Section -------------------------------- */

	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

	/**
	 * An unknown name gives null from the table lookup.
	 */
	public EJSODE _getODE(String _odeName) { try {return _privateOdesList.get(_odeName);} catch (Exception _exception) {return null;} }

	/**
	 * An unknown name makes get return null, and the resulting exception is caught so null is
	 * returned.
	 */
	public ODEInterpolatorEventSolver _getEventSolver(String _odeName) { try {return _privateOdesList.get(_odeName).getEventSolver();} catch (Exception _exception) {return null;} }

	public void _setSolverClass(String _odeName, Class<?> _solverClass) { try {_privateOdesList.get(_odeName).setSolverClass(_solverClass);} catch (Exception _exception) {System.err.println("There is no ODE with this name "+_odeName);} }

	public String _externalInitCommand(String key) { return null; }

	public void _externalSetValues(boolean _exports, ExternalApp _external) { }
	public void _externalGetValues(boolean _exports, ExternalApp _external) { }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  /* -------------------------------- Variable Section -------------------------------- */

	public double range = 20.0, xmin = -range/2.0, xmax = range/2.0, ymin =-range/2.0, ymax=range/2.0, t=0.0, dt=0.05,size=range/25.0,size2=size/2.0,stroke=2.0, pi = Math.PI;
	public int psize = 5, ntrace = 3;
	public double c2d = 180.0/pi;

	public int n = 15, c1d = 45;
	/**
	 * dy = dx*tan(c1), so consecutive points lie on a line at angle c1 from the vertical; with dx
	 * = 1.2 and 45 degrees, dy is also 1.2.
	 */
	public double c1 = pi/4.0, cs1 = Math.cos(c1), sc1 = Math.sin(c1), dx=1.5*size, dy=dx*sc1/cs1;
	public double refractionIndex1 = 1.0, refractionIndex2 = 4.0/3.0;
	/**
	 * Snell's law: sin(45°)*1/(4/3) ≈ 0.530, so c2 ≈ 0.559 rad ≈ 32.0 degrees and cs2 ≈ 0.848.
	 */
	public double sc2 = sc1*refractionIndex1/refractionIndex2, c2 = Math.asin(sc2), c2degree=c2*c2d, cs2 = Math.cos(c2);
	public double x[],y[],vx[],vy[];
	public boolean media1[];
	/**
	 * Speeds in each medium are v divided by its index: v = 1.6, v1 = 1.6, v2 = 1.2.
	 */
	public double v = 2.0*size, v1 = v/refractionIndex1, v2 = v/refractionIndex2;
	/**
	 * Index of the point found crossing by the event's evaluate; the event action then changes
	 * that point's velocity.
	 */
	public int id=0;
	public double px1[], py1[];
	public double px2[], py2[];
	/**
	 * Length of the drawn incident and refracted rays, 2.4 by default.
	 */
	public double d=3.0*size;
	
  /**
   * Switches for the initialization, evolution and event pages, toggled through _setPageEnabled
   * and reset to true by _resetModel.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_evolution1_Event1 = true;

	/** Integrates the positions x, y and the time t */
	private class _ODE_evolution1 implements EJSODE {

		private ODESolverInterpolator  __solver     = null;
		private ODEInterpolatorEventSolver          __eventSolver = null;
		private Class<?>               __solverClass = null;
		private double[]               __state      = null;
		private boolean                __ignoreErrors = false;
		private boolean                __mustInitialize = true;
		private boolean                __isEnabled = true;
		private boolean                __mustReinitialize = true;
		/**
		 * Scratch copies of the positions used while evaluating states; their lengths are also
		 * compared with x and y to detect resized arrays.
		 */
		private double         _x[];
		private double         _y[];


		/**
		 * Reads x.length and y.length, so x and y must already be allocated; registers itself
		 * under "Evol Page", replacing any earlier entry.
		 */
		_ODE_evolution1() {
			__solverClass = RK4.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page", this);
		}

		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

		public void setSolverClass(Class<?> solverClass) {
				__solverClass = solverClass;
				__instantiateSolver();
		}

		private void __instantiateSolver() {
			// State layout is [x0..x(n-1), y0..y(n-1), t], so n = 15 gives 31 entries.
			__state      = new double[1+x.length+y.length];
			_x = new double[x.length];
			_y = new double[y.length];
			__pushState();
			try {
				Class<?>[] _paramClasses = {ODE.class};
				Object[] params = {this};
				// Builds the chosen solver class through its constructor taking an ODE, passing
				// this object as the system to integrate.
				__solver = (ODESolverInterpolator)__solverClass.getDeclaredConstructor(_paramClasses).newInstance(params);
			}
			catch (Exception _exc) { _exc.printStackTrace(); }
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}

		public void setEnabled(boolean _enable) { __isEnabled = _enable; }

		public double getIndependentVariableValue () {
			return __eventSolver.getIndependentVariableValue();
		}

		public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

		/**
		 * If x or y changed length, the solver is rebuilt and this method runs again on the
		 * matching arrays.
		 */
		public void initializeSolver() {
			if (__arraysChanged()) {
				__instantiateSolver();
				initializeSolver();
				return;
			}
			__pushState();
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.removeAllEvents();
			// The event list is rebuilt on each call, so toggling the event switch takes effect
			// only after reinitialization.
			if (_isEnabled_evolution1_Event1) __eventSolver.addEvent(new _ODE_evolution1_Event1());
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(0.001, 0.001);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * Copies the model's x, y and t into the solver state. It flags a reinitialize when any
		 * copied value differs from what the solver last held, for example after _initialization1
		 * moved the points.
		 */
		private void __pushState() {
			int i=0, j=0;
			if (!__mustReinitialize) for (i=0;i<x.length;i++)
				if (__state[j+i]!=x[i]) {
					__mustReinitialize = true;
					break;
				}
			System.arraycopy(x, 0, __state, j, x.length);
			j+=x.length;
			if (!__mustReinitialize) for (i=0;i<y.length;i++)
				if (__state[j+i]!=y[i]) {
					__mustReinitialize = true;
					break;
				}
			System.arraycopy(y, 0, __state, j, y.length);
			j+=y.length;
			// After both arrays j equals 2n, the slot holding t.
			if (__state[j]!=t) __mustReinitialize=true;
			__state[j++] = t;
		}

		private boolean __arraysChanged() { //  true if array length (or width) does not match
			if (x.length!=_x.length) return true;
			if (y.length!=_y.length) return true;
			return false;
		}

		public void resetSolver() {
			__mustReinitialize = true;
		}
		
		/**
		 * A Yes answer suppresses all later error dialogs and Cancel pauses the simulation; No
		 * only closes the dialog, so the next error asks again.
		 */
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			Component _mainWindow = _view.getComponent(_simulation.getMainWindow());
			int _selected = JOptionPane.showConfirmDialog(_mainWindow,_simulation.getEjsString("ODEError.Continue"),_simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if (_selected==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (_selected==JOptionPane.CANCEL_OPTION) _pause();
		}

		public double step() { return __privateStep(false); }

		public double solverStep() { return __privateStep(true); }

		/**
		 * Order matters: lazy init, resize check, reapplying dt, pushing any outside changes, then
		 * one solver step, and finally copying the new state back into x, y and t. Returns 0 when
		 * disabled and NaN after a solver error.
		 */
		private double __privateStep(boolean __maximized) {
			if (!__isEnabled) return 0;
			if (__mustInitialize) initializeSolver();
			if (__arraysChanged()) {
				__instantiateSolver();
				initializeSolver();
			}
			// Reapplied on every step so a changed dt takes effect at the next step.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(0.001, 0.001);
			__pushState(); // prepare state if necessary
			if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
			}
			// maxStep advances as far as the solver allows; step advances by one dt.
			double _nexttime = __maximized ? __eventSolver.maxStep() : __eventSolver.step();
			int j=0;
			System.arraycopy(__state, j, x, 0, x.length);
			j+=x.length;
			System.arraycopy(__state, j, y, 0, y.length);
			j+=y.length;
			t = __state[j++];
			if (Double.isNaN(_nexttime)) __errorAction();
			return _nexttime;
		}

		public double[] getState () { return __state; }

		/**
		 * Each point's rate is its own vx and vy, constant between events, so points move in
		 * straight lines; t has rate 1.
		 */
		public void getRate(double[] _state, double[] _rate) {
			_rate[_rate.length-1] = 0;
			int j=0;
			System.arraycopy(_state, j, _x, 0, _x.length);
			j+=_x.length;
			System.arraycopy(_state, j, _y, 0, _y.length);

			j=0;
			System.arraycopy(vx, 0, _rate, j, _x.length);
			j+=_x.length;
			System.arraycopy(vy, 0, _rate, j, _y.length);
			j+=_y.length;
			_rate[j++] = 1;
		}

		private class _ODE_evolution1_Event1 implements GeneralStateEvent {

			public int getTypeOfEvent() { return 0; }
			public int getRootFindingMethod() { return 0; }
			public int getMaxIterations() { return 100; }
			public String toString() { return "Event"; }
			public double getTolerance() { return 0.001; }

			/**
			 * The solver watches for a sign change. Before a crossing this returns 1.0, and once a
			 * point still in medium 1 drops below y=0 it returns that point's negative y, so the
			 * root search locates the crossing within 0.001. It also stores that point's index in
			 * id.
			 */
			public double evaluate(double[] _state) {
				int j=0;
				System.arraycopy(_state, j, _x, 0, _x.length);
				j+=_x.length;
				System.arraycopy(_state, j, _y, 0, _y.length);

				// the first dog still in medium 1 that has crossed y=0 triggers the event
				for(int i1=0;i1<n;i1++) if (media1[i1] && _y[i1]<0.0) {
				  id=i1;
					return _y[i1];
				}
				// no events were detected
				return 1.0;
			} // end evaluate

			/**
			 * Copies the solver state into the fields because the action edits the fields, then
			 * writes them back so the solver continues from the changed state.
			 */
			public boolean action() {
				// pull new state from rk
				int j=0;
				System.arraycopy(__state, j, x, 0, x.length);
				j+=x.length;
				System.arraycopy(__state, j, y, 0, y.length);
				j+=y.length;
				t = __state[j++]; // sets current time
				boolean _ret = userDefinedAction();
				// push any state changes into __state array
				j=0;
				System.arraycopy(x, 0, __state, j, x.length);
				j+=x.length;
				System.arraycopy(y, 0, __state, j, y.length);
				j+=y.length;
				__state[j++] = t;
				return _ret;
			} // end action

			/**
			 * With sc2 >= 1 only vy flips sign, a reflection. Otherwise the point takes speed v2
			 * at angle c2; with defaults vx ≈ 1.2*0.530 = 0.636 and vy ≈ -1.2*0.848 = -1.018.
			 * Clearing media1 keeps evaluate from firing again for this point.
			 */
			private boolean userDefinedAction() {
				// total internal reflection when sin of the refracted angle reaches 1
				if (sc2>=1.0) {
          vy[id]=-vy[id];
				  
        } else {
          vx[id]=v2*sc2;
          vy[id]=-v2*cs2;
        }
        media1[id]=false;
        return true;
			}

		} // end _ODE_evolution1_Event1

	} // end odeClass _ODE_evolution1

	private _ODE_evolution1 _ODEi_evolution1;

  /**
   * Page names are matched exactly; an unknown name only prints a warning.
   */
  public void _setPageEnabled(String _pageName, boolean _enable) {
    boolean _found = false;
    if("Init Page".equals(_pageName)) {
      _found = true;
      _isEnabled_initialization1 = _enable;
    }
    if("Evol Page".equals(_pageName)) {
      _found = true;
      _isEnabled_evolution1 = _enable;
      _resetSolvers();
    }
    if("Event".equals(_pageName)) {
      _found = true;
      _isEnabled_evolution1_Event1 = _enable;
      // Rebuilds the event list so the new event switch is applied at once.
      _ODEi_evolution1.initializeSolver();
    }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

	/* -------------------------------- Method Section -----------------------------------*/

	public void _initialization1() {
		// The first point starts at (xmin, ymax/2), which is (-10, 5) with defaults.
		x[0]=xmin;
		y[0]=ymax/2.0;
		
		// Converts degrees to radians: 45/57.2958 ≈ 0.785.
		c1=c1d/c2d; //Convert to radians
		media1[0]=true;
		sc1 = Math.sin(c1);
    cs1 = Math.cos(c1);
		
    sc2 = sc1*refractionIndex1/refractionIndex2;
    c2 = Math.asin(sc2);
    c2degree=c2*c2d;
	  cs2 = Math.cos(c2);
    
		// This spacing, 0.48 with defaults, replaces the field default of 1.5*size; dy =
		// 0.48*tan(45°) = 0.48.
		dx=0.6*size;
		dy=dx*sc1/cs1;

    v1 = v/refractionIndex1;
    v2 = v/refractionIndex2;
    t=0.0;
    //Initial velocity
    vx[0]=v1*sc1;
    vy[0]=-v1*cs1;
    // Each point is offset from the previous by (dx, dy). With defaults, point 14 starts at (-10 +
    // 14*0.48, 5 + 14*0.48) = (-3.28, 11.72), all moving with the same velocity.
    for(int k=1; k<n;k++) {
      x[k]=x[k-1]+dx;
      y[k]=y[k-1]+dy;
      vx[k]=v1*sc1;
      vy[k]=-v1*cs1;
      media1[k]=true;
    }
    
    // Ray endpoints about the origin: index 0 lies on the normal and index 2 along the incident or
    // refracted direction, each at distance d. Index 1 stays at the origin from _resetModel. With
    // defaults, py1[0] = 2.4*0.707 ≈ 1.70.
    py1[0] = py1[2] = d*cs1;
    px1[2] = -d*sc1;
    py2[0] = py2[2] = -d*cs2;
    px2[2] = d*sc2;
	}

  /* -------------------------------- Instance Section ---------------------------------*/

	public void _initializeSolvers() {
		// Initializes every ODE registered in the table, currently only "Evol Page".
		for (EJSODE _ode: _privateOdesList.values()) _ode.initializeSolver();
	}

	public void _initializeModel() {
    // Initialization runs before solvers are initialized so the solver starts from the new
    // positions.
    if(_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}

	public void _resetSolvers() {
		// Marks the solver for reinitialization on its next step rather than rebuilding it.
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	public void _stepModel() {
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	public void _updateModel() {
	}

	/**
	 * Restores every default, reallocates the arrays at length n with all points in medium 1, and
	 * only then builds the ODE, whose constructor reads x.length.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_evolution1_Event1 = true;
		
		range = 20.0; xmin = -range/2.0; xmax = range/2.0; ymin =-range/2.0; ymax=range/2.0; t=0.0; dt=0.05;
		size=range/25.0;size2=size/2.0;stroke=2.0;
		pi = Math.PI;
		psize = 5; ntrace = 3;
		c2d = 180.0/pi;

		n = 15; c1d = 45;
		c1 = pi/4.0; cs1 = Math.cos(c1); sc1 = Math.sin(c1); dx=1.5*size; dy=dx*sc1/cs1;
		refractionIndex1 = 1.0; refractionIndex2 = 4.0/3.0;
		sc2 = sc1*refractionIndex1/refractionIndex2; c2 = Math.asin(sc2); c2degree=c2*c2d;
		cs2 = Math.cos(c2);
		x = new double[n]; y = new double[n]; vx = new double[n]; vy = new double[n];
		media1 = new boolean[n];
		for (int i=0; i<n; i++) media1[i]=true;
		v = 2.0*size; 
		v1 = v/refractionIndex1; v2 = v/refractionIndex2; id=0;
    px1 = new double[]{0.0,0.0,0.0}; py1= new double[]{0.0,0.0,0.0};
    px2 = new double[]{0.0,0.0,0.0}; py2= new double[]{0.0,0.0,0.0};
    d=3.0*size;
		
		// Registers under "Evol Page", replacing any previous ODE in the table.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * Drops references to the arrays and the ODE so they can be collected.
	 */
	public void _freeMemory() {
		x = null;
		y = null;
		vx = null;
		vy = null;
		media1 = null;
		px1 = null;
		py1 = null;
		px2 = null;
		py2 = null;
		
		_ODEi_evolution1 = null;
		System.gc();
	}

	// Generated Methods -------------------------------------------------
	// -------------------------------------------------------------------
	double dv;
	/**
	 * Rounds to two decimals, half away from zero. For 1.2345: 123.45 + 0.5 = 123.95, truncated to
	 * 123, giving 1.23. For -1.236: -123.6 - 0.5 = -124.1, truncated to -124, giving -1.24.
	 */
	public double dvalue(double value) {
    if (value>0) dv=0.5;
    else if (value<0) dv=-0.5;
    else dv=0.0;
		return (int)(value*100+dv)/100.0;
  }
// Generated Methods -------------------------------------------------
  // -------------------------------------------------------------------

  public boolean _method_for_traceSet_active() {
    return (_isPlaying());
  }
  public double _method_for_imageSet_transformation() {
    // Rotates the image by -c1, so it turns with the incident angle.
    return (-c1*1.0);
  }
  public String _method_for_textv1_text() {
    return ("V1="+dvalue(v1));
  }
  public double _method_for_shape_sizeX() {
    return (xmax-xmin);
  }
  public boolean _method_for_text_visible() {
    // Shown only when the refracted sine reaches 1, the reflection case.
    return (sc2>=1.0);
  }
  public String _method_for_textv12_text() {
    return ("V2="+dvalue(v2));
  }
  public boolean _method_for_polygon_visible() {
    // Shown only at t = 0, before any step has advanced time.
    return (t==0.0);
  }
  public boolean _method_for_polygon2_visible() {
    // Shown at t = 0 only when a refracted ray exists.
    return (t==0.0 && sc2<1.0);
  }
  public double _method_for_segment_y() {
    return (-d);
  }
  public double _method_for_segment_sizeY() {
    return (2*d);
  }
  public boolean _method_for_segment_visible() {
    return (t==0);
  }
  public double _method_for_shape2_sizeX() {
    return ((d*2.0));
  }
  public double _method_for_shape2_sizeY() {
    return ((d*2.0));
  }
  public boolean _method_for_shape2_visible() {
    return (t==0.0);
  }
  /**
   * Dragging a slider reinitializes the model with the new values.
   */
  public void _method_for_slidern1_dragaction() {
    _initialize();
  }
  public void _method_for_slidern2_dragaction() {
    _initialize();
  }
  public void _method_for_sliderc1_dragaction() {
    _initialize();
  }
  public void _method_for_resetButton_action() {
    _reset();
  }
  public boolean _method_for_buttoninit_enabled() {
    // The init button works only while the simulation is paused.
    return (_isPaused());
  }
  public void _method_for_buttoninit_action() {
    _initialize();
  }
  public void _method_for_playPauseButton_actionOn() {
    _play();
  }
  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }
}
