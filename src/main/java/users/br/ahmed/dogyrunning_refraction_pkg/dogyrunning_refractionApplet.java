/*
 * Starts the refraction model as an applet. The static block sets the runtime tool flags once,
 * when the class loads and before any instance exists. init() adds the resource search paths and
 * builds the model, which sets the model, simulation and view fields. The lifecycle methods below
 * then hand each call to that model.
 */
package users.br.ahmed.dogyrunning_refraction_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class dogyrunning_refractionApplet extends LauncherApplet {

  static {
    // The translator tool is loaded only when not in applet mode; the other tools are switched off
    // in every mode.
    if( OSPRuntime.appletMode ) { OSPRuntime.loadTranslatorTool = false; } // Disable translator when running inside a browser 
    else OSPRuntime.loadTranslatorTool = true;
    OSPRuntime.loadVideoTool = false; // Disables video
    /* Disables the following bundled tools */
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {

    super.init();
    ResourceLoader.addAppletSearchPath("/users/br/someone/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/br/someone/");
    ResourceLoader.addSearchPath("users/br/someone/");

    // With a parent frame, the model's drawingFrame window is built into that frame; otherwise
    // both the window name and the frame are passed as null.
    if ( (this.getParentFrame() != null) && (this.getParentFrame() instanceof Frame) ){
       _model = new dogyrunning_refraction("drawingFrame", this.getParentFrame(), getCodeBase(), this, null, true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
    } else { // is running as applet
       _model = new dogyrunning_refraction(null, null, getCodeBase(), this, null, true);
       _simulation = _model._getSimulation();
       _view = _model._getView();

    }
       // Both branches set _simulation, so this runs in either case once the model and view exist.
       _simulation.initEmersion();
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
