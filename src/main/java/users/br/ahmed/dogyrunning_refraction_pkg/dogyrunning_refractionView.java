/*
 * Builds and drives the Swing window of a simulation that draws n images, arrows and traces at the
 * positions held in the model's x and y arrays, along with shapes, texts and polygons over a
 * fixed-range 2D panel. The constructor links the view to the simulation and model, builds every
 * element in createControl on the Swing event thread, and then registers one listener per model
 * variable. Values go from model to view in propagateValues and from view to model in
 * read(String). A boolean flag per variable, shared by blockVariable, read, propagateValues and
 * reset, decides whether the model's value may overwrite what the view holds.
 */
package users.br.ahmed.dogyrunning_refraction_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
import org.colos.ejs.library.control.drawing2d.ControlImageSet2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.TraceSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Set;

/**
 * This class is the view for the Dog Running Model
 */
class dogyrunning_refractionView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor; propagateValues reads its play and pause state from it,
   * and createControl and reset pass every localized string through its translateString.
   */
  private dogyrunning_refractionSimulation _simulation;
  /**
   * Model taken from the simulation and cast to this program's model class. read(String) writes
   * into its fields and arrays, and propagateValues reads them back out; the constructor also
   * stores this view in the model's _view field.
   */
  private dogyrunning_refraction _model;

  /**
   * The element fields stay null until createControl assigns each one from its control element's
   * object; drawingFrame is kept only as a plain Component.
   */
  public Component drawingFrame;
  /**
   * Drawing panel with a fixed coordinate range from xmin, xmax, ymin and ymax; every set, shape,
   * text, polygon and segment below names it as parent.
   */
  public DrawingPanel2D drawingPanel;
  public TraceSet traceSet;
  public Set imageSet;
  public Set arrowSet;
  public ElementText textv1;
  public ElementShape shape;
  public ElementText text;
  public ElementText textv12;
  public ElementPolygon polygon;
  public ElementPolygon polygon2;
  public ElementSegment segment;
  public ElementShape shape2;
  public JPanel panel;
  public JPanel panel2;
  public JSliderDouble slidern1;
  public JSliderDouble slidern2;
  public JSliderDouble sliderc1;
  public JPanel panel3;
  /**
   * Progress bar showing c2degree against a scale from 0 to 90.
   */
  public JProgressBar barc2;
  public JPanel buttonsPanel;
  public JButton resetButton;
  public JButton buttoninit;
  /**
   * Two-state button bound to _isPaused, which propagateValues refreshes from the simulation on
   * every pass.
   */
  public JButton playPauseButton;

  // Boolean variables to be sure variables can be changed before sending their value
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __psize_canBeChanged__ = true;
  private boolean __ntrace_canBeChanged__ = true;
  private boolean __c2d_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __c1d_canBeChanged__ = true;
  private boolean __c1_canBeChanged__ = true;
  private boolean __cs1_canBeChanged__ = true;
  private boolean __sc1_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __refractionIndex1_canBeChanged__ = true;
  private boolean __refractionIndex2_canBeChanged__ = true;
  private boolean __sc2_canBeChanged__ = true;
  private boolean __c2_canBeChanged__ = true;
  private boolean __c2degree_canBeChanged__ = true;
  private boolean __cs2_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __media1_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __id_canBeChanged__ = true;
  private boolean __v1_canBeChanged__ = true;
  private boolean __v2_canBeChanged__ = true;
  private boolean __px1_canBeChanged__ = true;
  private boolean __py1_canBeChanged__ = true;
  private boolean __px2_canBeChanged__ = true;
  private boolean __py2_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;

  /**
   * Constructor
   * @param simulation dogyrunning_refractionSimulation
   * @param _replaceName String
   * @param _frame java.awt.Frame
   */
  public dogyrunning_refractionView(dogyrunning_refractionSimulation simulation, String _replaceName, Frame _frame) {
    // The base class gets the simulation, the replacement name and the frame before anything here
    // touches the model.
    super(simulation, _replaceName, _frame);
    _simulation = simulation;
    // The cast assumes getModel returns this program's model class; any other type fails here with
    // a ClassCastException.
    _model = (dogyrunning_refraction) simulation.getModel();
		// The back reference is set before the reset and the first update, so the model can reach
		// this view from then on.
		_model._view = this;
    // Registers the simulation and the model under the names used as prefixes in createControl's
    // action strings, such as _model._onExit(). Both are added before createControl builds the
    // elements that refer to them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and the first update, so the first values pushed to the
    // view come from a freshly reset model.
    _model._resetModel();
    initialize();
    // Simulation updates stay switched off through the build and are switched back on only after
    // the elements exist and the second update has run.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. When the property is absent or
      // not a valid URL, the exception is swallowed and construction goes on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception exc) {}
    // update runs twice: once here, before createControl has built any element, and again after
    // the elements and their menu entries are in place.
    update();
    // Elements are created on the Swing event thread: directly if already on it, otherwise through
    // invokeAndWait.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl has finished, so the menu entries and the
        // second update below run only after the element fields are assigned.
        SwingUtilities.invokeAndWait( new Runnable() { 
          @Override
          public void run() { dogyrunning_refractionView.this.createControl(); } 
        });
      } catch (InvocationTargetException exc) {
        // A failure inside createControl, or an interrupt while waiting, is only printed.
        // Construction still continues, and any element field not yet assigned stays null.
        exc.printStackTrace(); 
      } catch (InterruptedException exc) {
        exc.printStackTrace(); 
      }
    }
    // Menu entries are added after createControl, once every element exists.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener per model variable, each with an apply action naming that variable. The same
    // names appear in the flags, in every branch of read(String), in propagateValues,
    // blockVariable and reset, so a new variable needs a matching entry in all of these places.
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("pi", "apply(\"pi\")");
    addListener("psize", "apply(\"psize\")");
    addListener("ntrace", "apply(\"ntrace\")");
    addListener("c2d", "apply(\"c2d\")");
    addListener("n", "apply(\"n\")");
    addListener("c1d", "apply(\"c1d\")");
    addListener("c1", "apply(\"c1\")");
    addListener("cs1", "apply(\"cs1\")");
    addListener("sc1", "apply(\"sc1\")");
    addListener("dx", "apply(\"dx\")");
    addListener("dy", "apply(\"dy\")");
    addListener("refractionIndex1", "apply(\"refractionIndex1\")");
    addListener("refractionIndex2", "apply(\"refractionIndex2\")");
    addListener("sc2", "apply(\"sc2\")");
    addListener("c2", "apply(\"c2\")");
    addListener("c2degree", "apply(\"c2degree\")");
    addListener("cs2", "apply(\"cs2\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("vx", "apply(\"vx\")");
    addListener("vy", "apply(\"vy\")");
    addListener("media1", "apply(\"media1\")");
    addListener("v", "apply(\"v\")");
    addListener("id", "apply(\"id\")");
    addListener("v1", "apply(\"v1\")");
    addListener("v2", "apply(\"v2\")");
    addListener("px1", "apply(\"px1\")");
    addListener("py1", "apply(\"py1\")");
    addListener("px2", "apply(\"px2\")");
    addListener("py2", "apply(\"py2\")");
    addListener("d", "apply(\"d\")");
  } // end of public dogyrunning_refractionView(dogyrunning_refractionSimulation simulation, String _replaceName, Frame _frame)

  /**
   * The no-argument read does nothing; values come back from the view only through the named read
   * below.
   */
  public void read () { }

  /**
   * Copies the single variable named by _name from the view into the model and reopens its flag,
   * so propagateValues sends it again. A name that matches no branch changes nothing. Every test
   * runs in turn, but at most one can match because each compares a distinct literal.
   */
  public void read (String _name) {
    if ("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("size2".equals(_name)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("pi".equals(_name)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if ("psize".equals(_name)) {
      // psize, ntrace, n, c1d and id are fetched with getInt and stored as integers in the model;
      // every other scalar here uses getDouble.
      _model.psize = getInt("psize");
      __psize_canBeChanged__ = true;
    }
    if ("ntrace".equals(_name)) {
      _model.ntrace = getInt("ntrace");
      __ntrace_canBeChanged__ = true;
    }
    if ("c2d".equals(_name)) {
      _model.c2d = getDouble("c2d");
      __c2d_canBeChanged__ = true;
    }
    if ("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("c1d".equals(_name)) {
      // c1d is the variable of sliderc1, whose range is 0 to 80, and it reaches the model through
      // getInt.
      _model.c1d = getInt("c1d");
      __c1d_canBeChanged__ = true;
    }
    if ("c1".equals(_name)) {
      _model.c1 = getDouble("c1");
      __c1_canBeChanged__ = true;
    }
    if ("cs1".equals(_name)) {
      _model.cs1 = getDouble("cs1");
      __cs1_canBeChanged__ = true;
    }
    if ("sc1".equals(_name)) {
      _model.sc1 = getDouble("sc1");
      __sc1_canBeChanged__ = true;
    }
    if ("dx".equals(_name)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("dy".equals(_name)) {
      _model.dy = getDouble("dy");
      __dy_canBeChanged__ = true;
    }
    if ("refractionIndex1".equals(_name)) {
      _model.refractionIndex1 = getDouble("refractionIndex1");
      __refractionIndex1_canBeChanged__ = true;
    }
    if ("refractionIndex2".equals(_name)) {
      _model.refractionIndex2 = getDouble("refractionIndex2");
      __refractionIndex2_canBeChanged__ = true;
    }
    if ("sc2".equals(_name)) {
      _model.sc2 = getDouble("sc2");
      __sc2_canBeChanged__ = true;
    }
    if ("c2".equals(_name)) {
      _model.c2 = getDouble("c2");
      __c2_canBeChanged__ = true;
    }
    if ("c2degree".equals(_name)) {
      _model.c2degree = getDouble("c2degree");
      __c2degree_canBeChanged__ = true;
    }
    if ("cs2".equals(_name)) {
      _model.cs2 = getDouble("cs2");
      __cs2_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      // Arrays are copied element by element into the model's existing array, not swapped for the
      // view's array, so the model keeps its own array and its length. If the view holds anything
      // other than a double array, the cast throws ClassCastException.
      double[] ar_x = (double[]) getValue("x").getObject();
      int min_length_x = ar_x.length;
      // Copies only up to the shorter length. With a view array of length 5 and a model array of
      // length 3, indices 0 to 2 are copied. With a view array of length 2, indices 0 and 1 are
      // copied and model index 2 keeps its old value.
      if (min_length_x>_model.x.length) min_length_x = _model.x.length;
      for (int i=0;i<min_length_x;i++) _model.x[i] = ar_x[i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      // y uses the same bounded copy as x, and the length of the model's y array never changes
      // here.
      double[] ar_y = (double[]) getValue("y").getObject();
      int min_length_y = ar_y.length;
      if (min_length_y>_model.y.length) min_length_y = _model.y.length;
      for (int i=0;i<min_length_y;i++) _model.y[i] = ar_y[i];
      __y_canBeChanged__ = true;
    }
    if ("vx".equals(_name)) {
      // vx and vy follow the same bounded copy; createControl uses them as the arrow components of
      // arrowSet.
      double[] ar_vx = (double[]) getValue("vx").getObject();
      int min_length_vx = ar_vx.length;
      if (min_length_vx>_model.vx.length) min_length_vx = _model.vx.length;
      for (int i=0;i<min_length_vx;i++) _model.vx[i] = ar_vx[i];
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(_name)) {
      double[] ar_vy = (double[]) getValue("vy").getObject();
      int min_length_vy = ar_vy.length;
      if (min_length_vy>_model.vy.length) min_length_vy = _model.vy.length;
      for (int i=0;i<min_length_vy;i++) _model.vy[i] = ar_vy[i];
      __vy_canBeChanged__ = true;
    }
    if ("media1".equals(_name)) {
      // media1 is a boolean array copied with the same shorter-length rule as the double arrays;
      // any other array type fails the cast.
      boolean[] ar_media1 = (boolean[]) getValue("media1").getObject();
      int min_length_media1 = ar_media1.length;
      if (min_length_media1>_model.media1.length) min_length_media1 = _model.media1.length;
      for (int i=0;i<min_length_media1;i++) _model.media1[i] = ar_media1[i];
      __media1_canBeChanged__ = true;
    }
    if ("v".equals(_name)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if ("id".equals(_name)) {
      _model.id = getInt("id");
      __id_canBeChanged__ = true;
    }
    if ("v1".equals(_name)) {
      _model.v1 = getDouble("v1");
      __v1_canBeChanged__ = true;
    }
    if ("v2".equals(_name)) {
      _model.v2 = getDouble("v2");
      __v2_canBeChanged__ = true;
    }
    if ("px1".equals(_name)) {
      // px1, py1, px2 and py2 supply the vertex coordinates of polygon and polygon2. They are
      // copied with the same bounded rule, so the vertex count stays fixed by the model's array
      // lengths.
      double[] ar_px1 = (double[]) getValue("px1").getObject();
      int min_length_px1 = ar_px1.length;
      if (min_length_px1>_model.px1.length) min_length_px1 = _model.px1.length;
      for (int i=0;i<min_length_px1;i++) _model.px1[i] = ar_px1[i];
      __px1_canBeChanged__ = true;
    }
    if ("py1".equals(_name)) {
      double[] ar_py1 = (double[]) getValue("py1").getObject();
      int min_length_py1 = ar_py1.length;
      if (min_length_py1>_model.py1.length) min_length_py1 = _model.py1.length;
      for (int i=0;i<min_length_py1;i++) _model.py1[i] = ar_py1[i];
      __py1_canBeChanged__ = true;
    }
    if ("px2".equals(_name)) {
      double[] ar_px2 = (double[]) getValue("px2").getObject();
      int min_length_px2 = ar_px2.length;
      if (min_length_px2>_model.px2.length) min_length_px2 = _model.px2.length;
      for (int i=0;i<min_length_px2;i++) _model.px2[i] = ar_px2[i];
      __px2_canBeChanged__ = true;
    }
    if ("py2".equals(_name)) {
      double[] ar_py2 = (double[]) getValue("py2").getObject();
      int min_length_py2 = ar_py2.length;
      if (min_length_py2>_model.py2.length) min_length_py2 = _model.py2.length;
      for (int i=0;i<min_length_py2;i++) _model.py2[i] = ar_py2[i];
      __py2_canBeChanged__ = true;
    }
    // d is the last scalar handled; after its flag reopens, the next propagateValues sends it
    // again.
    if ("d".equals(_name)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
  } // end of public void read (String _name)

  /**
   * Actual place where to update the values from model to view.
   */
  @Override
  public void propagateValues () {
    // Play and pause state is pushed on every pass with no flag, so playPauseButton, bound to
    // _isPaused, follows the simulation even while other variables are blocked.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Every other value is sent only while its flag is true. For example, after blockVariable("t")
    // this line skips t until read("t") or reset sets the flag back, and meanwhile the view keeps
    // its own t.
    if (__range_canBeChanged__) setValue("range", _model.range);
    if (__xmin_canBeChanged__) setValue("xmin", _model.xmin);
    if (__xmax_canBeChanged__) setValue("xmax", _model.xmax);
    if (__ymin_canBeChanged__) setValue("ymin", _model.ymin);
    if (__ymax_canBeChanged__) setValue("ymax", _model.ymax);
    if (__t_canBeChanged__) setValue("t", _model.t);
    if (__dt_canBeChanged__) setValue("dt", _model.dt);
    if (__size_canBeChanged__) setValue("size", _model.size);
    if (__size2_canBeChanged__) setValue("size2", _model.size2);
    if (__stroke_canBeChanged__) setValue("stroke", _model.stroke);
    if (__pi_canBeChanged__) setValue("pi", _model.pi);
    if (__psize_canBeChanged__) setValue("psize", _model.psize);
    if (__ntrace_canBeChanged__) setValue("ntrace", _model.ntrace);
    if (__c2d_canBeChanged__) setValue("c2d", _model.c2d);
    if (__n_canBeChanged__) setValue("n", _model.n);
    if (__c1d_canBeChanged__) setValue("c1d", _model.c1d);
    if (__c1_canBeChanged__) setValue("c1", _model.c1);
    if (__cs1_canBeChanged__) setValue("cs1", _model.cs1);
    if (__sc1_canBeChanged__) setValue("sc1", _model.sc1);
    if (__dx_canBeChanged__) setValue("dx", _model.dx);
    if (__dy_canBeChanged__) setValue("dy", _model.dy);
    if (__refractionIndex1_canBeChanged__) setValue("refractionIndex1", _model.refractionIndex1);
    if (__refractionIndex2_canBeChanged__) setValue("refractionIndex2", _model.refractionIndex2);
    if (__sc2_canBeChanged__) setValue("sc2", _model.sc2);
    if (__c2_canBeChanged__) setValue("c2", _model.c2);
    if (__c2degree_canBeChanged__) setValue("c2degree", _model.c2degree);
    if (__cs2_canBeChanged__) setValue("cs2", _model.cs2);
    // Arrays follow the same rule as scalars: a blocked x, y, vx, vy, media1 or polygon array is
    // not sent at all on this pass.
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__y_canBeChanged__) setValue("y", _model.y);
    if (__vx_canBeChanged__) setValue("vx", _model.vx);
    if (__vy_canBeChanged__) setValue("vy", _model.vy);
    if (__media1_canBeChanged__) setValue("media1", _model.media1);
    if (__v_canBeChanged__) setValue("v", _model.v);
    if (__id_canBeChanged__) setValue("id", _model.id);
    if (__v1_canBeChanged__) setValue("v1", _model.v1);
    if (__v2_canBeChanged__) setValue("v2", _model.v2);
    if (__px1_canBeChanged__) setValue("px1", _model.px1);
    if (__py1_canBeChanged__) setValue("py1", _model.py1);
    if (__px2_canBeChanged__) setValue("px2", _model.px2);
    if (__py2_canBeChanged__) setValue("py2", _model.py2);
    if (__d_canBeChanged__) setValue("d", _model.d);
  } // end of public void propagateValues()

  /**
   * Clears the flag of the named variable so propagateValues stops sending it, and a name that
   * matches nothing clears nothing. Calling it twice has the same effect as once. The block lasts
   * until read with the same name or reset.
   */
  public void blockVariable(String _name) {
    if ("range".equals(_name)) __range_canBeChanged__ = false;
    if ("xmin".equals(_name)) __xmin_canBeChanged__ = false;
    if ("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if ("ymin".equals(_name)) __ymin_canBeChanged__ = false;
    if ("ymax".equals(_name)) __ymax_canBeChanged__ = false;
    if ("t".equals(_name)) __t_canBeChanged__ = false;
    if ("dt".equals(_name)) __dt_canBeChanged__ = false;
    if ("size".equals(_name)) __size_canBeChanged__ = false;
    if ("size2".equals(_name)) __size2_canBeChanged__ = false;
    if ("stroke".equals(_name)) __stroke_canBeChanged__ = false;
    if ("pi".equals(_name)) __pi_canBeChanged__ = false;
    if ("psize".equals(_name)) __psize_canBeChanged__ = false;
    if ("ntrace".equals(_name)) __ntrace_canBeChanged__ = false;
    if ("c2d".equals(_name)) __c2d_canBeChanged__ = false;
    if ("n".equals(_name)) __n_canBeChanged__ = false;
    if ("c1d".equals(_name)) __c1d_canBeChanged__ = false;
    if ("c1".equals(_name)) __c1_canBeChanged__ = false;
    if ("cs1".equals(_name)) __cs1_canBeChanged__ = false;
    if ("sc1".equals(_name)) __sc1_canBeChanged__ = false;
    if ("dx".equals(_name)) __dx_canBeChanged__ = false;
    if ("dy".equals(_name)) __dy_canBeChanged__ = false;
    if ("refractionIndex1".equals(_name)) __refractionIndex1_canBeChanged__ = false;
    if ("refractionIndex2".equals(_name)) __refractionIndex2_canBeChanged__ = false;
    if ("sc2".equals(_name)) __sc2_canBeChanged__ = false;
    if ("c2".equals(_name)) __c2_canBeChanged__ = false;
    if ("c2degree".equals(_name)) __c2degree_canBeChanged__ = false;
    if ("cs2".equals(_name)) __cs2_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("vx".equals(_name)) __vx_canBeChanged__ = false;
    if ("vy".equals(_name)) __vy_canBeChanged__ = false;
    if ("media1".equals(_name)) __media1_canBeChanged__ = false;
    if ("v".equals(_name)) __v_canBeChanged__ = false;
    if ("id".equals(_name)) __id_canBeChanged__ = false;
    if ("v1".equals(_name)) __v1_canBeChanged__ = false;
    if ("v2".equals(_name)) __v2_canBeChanged__ = false;
    if ("px1".equals(_name)) __px1_canBeChanged__ = false;
    if ("py1".equals(_name)) __py1_canBeChanged__ = false;
    if ("px2".equals(_name)) __px2_canBeChanged__ = false;
    if ("py2".equals(_name)) __py2_canBeChanged__ = false;
    if ("d".equals(_name)) __d_canBeChanged__ = false;
  } // end of public void blockVariable (String _name) 

  /**
   * Builds the element tree from the top down, and each element names an earlier one as parent, so
   * a parent must be added before its children. Property values that are plain names, such as xmin
   * or n, refer to model variables. Values wrapped in percent signs name a model method, and
   * action strings call model methods through the _model target. Every element also gets
   * updateAfterModelAction() as a second action.
   */
  private void createControl() {
    // Invisible frame of 100 by 100, added before all other elements under its own name; no
    // element here names it as parent.
    addElement(new ControlFrame (),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window. Closing it counts as exit and calls _model._onExit(). Its title and size go
    // through translateString with a key and a quoted text, and the panel and the control panel
    // are placed in it with a border layout.
    drawingFrame = (Component) addElement(new ControlFrame (), "drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","254,8")
      .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"575,662\""))
      .getObject();
    // Autoscaling is off on both axes, so the visible range moves only when xmin, xmax, ymin or
    // ymax change. square keeps the same scale on both axes.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel (), "drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .setProperty("background","200,220,208")
      .getObject();
    // Holds n traces whose points come from the x and y arrays. The trace memory is bound to
    // ntrace, norepeat and connected are fixed on, and whether the set is active is decided by a
    // model method.
    traceSet = (TraceSet) addElement(new ControlTraceSet (), "traceSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("elementnumber","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("memory","ntrace")
      .setProperty("active","%_model._method_for_traceSet_active()%")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","128,0,255")
      .getObject();
    // n copies of the image file, placed at the same x and y arrays as the traces and sized size
    // by size in both directions. Each copy is transformed as a model method decides.
    imageSet = (Set) addElement(new ControlImageSet2D (), "imageSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("numberOfElements","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","size")
      .setProperty("sizeY","size")
      .setProperty("transformation","%_model._method_for_imageSet_transformation()%")
      .setProperty("imageFile", _simulation.translateString("View.imageSet.imageFile", "\"_data/dog.gif\""))
      .getObject();
    // n arrows, each starting at the matching x and y entry, with components taken from the vx and
    // vy arrays, in a fixed orange colour.
    arrowSet = (Set) addElement(new ControlArrowSet2D (), "arrowSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("numberOfElements","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","vx")
      .setProperty("sizeY","vy")
      .setProperty("lineColor","255,128,0")
      .setProperty("fillColor","255,128,0")
      .getObject();
    // Label at (xmin, 0) whose text comes from a model method. pixelSize makes the font size count
    // in screen pixels rather than world units.
    textv1 = (ElementText) addElement(new ControlText2D (), "textv1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","xmin")
      .setProperty("y","0")
      .setProperty("pixelSize","true")
      .setProperty("text","%_model._method_for_textv1_text()%")
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0")
      .getObject();
    // Rectangle anchored NORTH at the origin, with its width from a model method and its height
    // equal to ymax. The fill is translucent blue with alpha 32.
    shape = (ElementShape) addElement(new ControlShape2D (), "shape")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_shape_sizeX()%")
      .setProperty("sizeY","ymax")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","0,0,255,32")
      .getObject();
    // Fixed label at the origin, translated through translateString, shown only when a model
    // method allows it.
    text = (ElementText) addElement(new ControlText2D (), "text")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("pixelSize","true")
      .setProperty("visible","%_model._method_for_text_visible()%")
      .setProperty("text", _simulation.translateString("View.text.text", "\"Total Internal Reflection\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0")
      .getObject();
    // Same point and style as textv1, but anchored NORTH_WEST instead of SOUTH_WEST, so the two
    // labels sit on opposite sides of (xmin, 0).
    textv12 = (ElementText) addElement(new ControlText2D (), "textv12")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","xmin")
      .setProperty("y","0")
      .setProperty("pixelSize","true")
      .setProperty("text","%_model._method_for_textv12_text()%")
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","NORTH_WEST")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0")
      .getObject();
    // Closed green polygon drawn from px1 and py1, shown only when a model method allows it.
    polygon = (ElementPolygon) addElement(new ControlPolygon2D (), "polygon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("xData","px1")
      .setProperty("yData","py1")
      .setProperty("visible","%_model._method_for_polygon_visible()%")
      .setProperty("closed","true")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN")
      .getObject();
    // Second closed green polygon, drawn from px2 and py2, with its own visibility method.
    polygon2 = (ElementPolygon) addElement(new ControlPolygon2D (), "polygon2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("xData","px2")
      .setProperty("yData","py2")
      .setProperty("visible","%_model._method_for_polygon2_visible()%")
      .setProperty("closed","true")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN")
      .getObject();
    // sizeX fixed at 0 makes the segment vertical. Its start y, its length and whether it shows
    // come from model methods, and x is not set here.
    segment = (ElementSegment) addElement(new ControlSegment2D (), "segment")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("y","%_model._method_for_segment_y()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_segment_sizeY()%")
      .setProperty("visible","%_model._method_for_segment_visible()%")
      .setProperty("lineColor","MAGENTA")
      .getObject();
    // Ellipse with no fill, whose width, height and visibility all come from model methods.
    shape2 = (ElementShape) addElement(new ControlShape2D (), "shape2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("sizeX","%_model._method_for_shape2_sizeX()%")
      .setProperty("sizeY","%_model._method_for_shape2_sizeY()%")
      .setProperty("visible","%_model._method_for_shape2_visible()%")
      .setProperty("style","ELLIPSE")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","null")
      .getObject();
    // Control strip placed south of the drawing panel in drawingFrame; panel2 sits in its centre
    // and panel3 below it.
    panel = (JPanel) addElement(new ControlPanel (), "panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","border")
      .setProperty("background","DARKGRAY")
      .setProperty("foreground","192,255,64")
      .getObject();
    // Grid panel that holds the three sliders.
    panel2 = (JPanel) addElement(new ControlPanel (), "panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel")
      .setProperty("layout","GRID:1,2,0,0")
      .getObject();
    // Slider for refractionIndex1, from 1.0 to 2.0; its drag action calls a model method as the
    // slider is dragged.
    slidern1 = (JSliderDouble) addElement(new ControlSlider (), "slidern1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","refractionIndex1")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.0")
      .setProperty("format", _simulation.translateString("View.slidern1.format", "\"n1=0.00\""))
      .setProperty("dragaction","_model._method_for_slidern1_dragaction()")
      .getObject();
    // Slider for refractionIndex2, with the same 1.0 to 2.0 range and its own drag method.
    slidern2 = (JSliderDouble) addElement(new ControlSlider (), "slidern2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","refractionIndex2")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.0")
      .setProperty("format", _simulation.translateString("View.slidern2.format", "\"n2=0.00\""))
      .setProperty("dragaction","_model._method_for_slidern2_dragaction()")
      .getObject();
    // Slider for c1d, from 0 to 80. Its format label reads c1, and dragging calls its own model
    // method.
    sliderc1 = (JSliderDouble) addElement(new ControlSlider (), "sliderc1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","c1d")
      .setProperty("minimum","0.0")
      .setProperty("maximum","80")
      .setProperty("format", _simulation.translateString("View.sliderc1.format", "\"c1=0.00\""))
      .setProperty("dragaction","_model._method_for_sliderc1_dragaction()")
      .getObject();
    panel3 = (JPanel) addElement(new ControlPanel (), "panel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","panel")
      .setProperty("layout","border")
      .getObject();
    // Fills the centre of panel3, showing c2degree between 0 and 90 in orange.
    barc2 = (JProgressBar) addElement(new ControlBar (), "barc2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel3")
      .setProperty("variable","c2degree")
      .setProperty("minimum","0.0")
      .setProperty("maximum","90")
      .setProperty("format", _simulation.translateString("View.barc2.format", "\"c2=0.00\""))
      .setProperty("foreground","255,128,0")
      .getObject();
    // Right-aligned flow with zero gaps, east of the progress bar, holding the reset, init and
    // play/pause buttons in that order.
    buttonsPanel = (JPanel) addElement(new ControlPanel (), "buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel3")
      .setProperty("layout","FLOW:right,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Reset button; its action calls the model's reset handler method.
    resetButton = (JButton) addElement(new ControlButton (), "resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "\"_data/reset.gif\""))
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("size", _simulation.translateString("View.resetButton.size", "\"90,35\""))
      .getObject();
    // Init button, enabled or disabled by a model method on each update.
    buttoninit = (JButton) addElement(new ControlButton (), "buttoninit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image", _simulation.translateString("View.buttoninit.image", "\"_data/init.gif\""))
      .setProperty("enabled","%_model._method_for_buttoninit_enabled()%")
      .setProperty("action","_model._method_for_buttoninit_action()")
      .setProperty("size", _simulation.translateString("View.buttoninit.size", "\"90,35\""))
      .getObject();
    // Bound to _isPaused, it shows play.gif with actionOn in one state and pause.gif with
    // actionOff in the other; propagateValues keeps _isPaused in step with the simulation.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton (), "playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("size", _simulation.translateString("View.playPauseButton.size", "\"90,35\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "\"_data/play.gif\""))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "\"_data/pause.gif\""))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
  } // end of private void createControl()

  /**
   * Restores the default property values of the view elements.
   */
  @Override
  public void reset () {
    // Reapplies only constant properties. Anything bound to a variable or a model method, such as
    // the panel range or the text of textv1, is left to its binding and is not restored here.
    getElement("drawingFrame")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
      .setProperty("visible","true");
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("background","200,220,208");
    getElement("traceSet")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","128,0,255");
    getElement("imageSet")
      .setProperty("imageFile", _simulation.translateString("View.imageSet.imageFile", "\"_data/dog.gif\""));
    getElement("arrowSet")
      .setProperty("lineColor","255,128,0")
      .setProperty("fillColor","255,128,0");
    getElement("textv1")
      .setProperty("y","0")
      .setProperty("pixelSize","true")
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0");
    getElement("shape")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","0,0,255,32");
    getElement("text")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("pixelSize","true")
      .setProperty("text", _simulation.translateString("View.text.text", "\"Total Internal Reflection\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0");
    getElement("textv12")
      .setProperty("y","0")
      .setProperty("pixelSize","true")
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","NORTH_WEST")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0");
    getElement("polygon")
      .setProperty("closed","true")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN");
    getElement("polygon2")
      .setProperty("closed","true")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN");
    getElement("segment")
      .setProperty("sizeX","0")
      .setProperty("lineColor","MAGENTA");
    getElement("shape2")
      .setProperty("style","ELLIPSE")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","null");
    getElement("panel")
      .setProperty("background","DARKGRAY")
      .setProperty("foreground","192,255,64");
    // panel2 and panel3 have no constant properties left to restore, so they are only looked up.
    getElement("panel2");
    getElement("slidern1")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.0")
      .setProperty("format", _simulation.translateString("View.slidern1.format", "\"n1=0.00\""));
    getElement("slidern2")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.0")
      .setProperty("format", _simulation.translateString("View.slidern2.format", "\"n2=0.00\""));
    getElement("sliderc1")
      .setProperty("minimum","0.0")
      .setProperty("maximum","80")
      .setProperty("format", _simulation.translateString("View.sliderc1.format", "\"c1=0.00\""));
    getElement("panel3");
    getElement("barc2")
      .setProperty("minimum","0.0")
      .setProperty("maximum","90")
      .setProperty("format", _simulation.translateString("View.barc2.format", "\"c2=0.00\""))
      .setProperty("foreground","255,128,0");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("resetButton")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "\"_data/reset.gif\""))
      .setProperty("size", _simulation.translateString("View.resetButton.size", "\"90,35\""));
    getElement("buttoninit")
      .setProperty("image", _simulation.translateString("View.buttoninit.image", "\"_data/init.gif\""))
      .setProperty("size", _simulation.translateString("View.buttoninit.size", "\"90,35\""));
    getElement("playPauseButton")
      .setProperty("size", _simulation.translateString("View.playPauseButton.size", "\"90,35\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "\"_data/play.gif\""))
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "\"_data/pause.gif\""));
    // All flags are reopened so the next propagateValues sends every model value again, including
    // any that blockVariable had held back.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __psize_canBeChanged__ = true;
    __ntrace_canBeChanged__ = true;
    __c2d_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __c1d_canBeChanged__ = true;
    __c1_canBeChanged__ = true;
    __cs1_canBeChanged__ = true;
    __sc1_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __refractionIndex1_canBeChanged__ = true;
    __refractionIndex2_canBeChanged__ = true;
    __sc2_canBeChanged__ = true;
    __c2_canBeChanged__ = true;
    __c2degree_canBeChanged__ = true;
    __cs2_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __media1_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __v1_canBeChanged__ = true;
    __v2_canBeChanged__ = true;
    __px1_canBeChanged__ = true;
    __py1_canBeChanged__ = true;
    __px2_canBeChanged__ = true;
    __py2_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    // The base reset runs last, after element defaults and flags have been restored.
    super.reset();
  }
} // end of class dogyrunning_refractionView
