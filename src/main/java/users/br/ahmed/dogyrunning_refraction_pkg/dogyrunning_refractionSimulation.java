/*
 * Links a dogyrunning_refraction model to its view and reports the view's window and localized
 * properties to the base Simulation. The constructor picks a translator helper by runtime mode and
 * reads whether it runs under EJS. It then sets the codebase and model, stores itself on the model
 * and builds the view, keeping it on both. Last it sets the frame rate and steps per display and
 * resets. getWindowsList and getMainWindow both name the same single window, drawingFrame.
 * setViewLocale writes translated values into named view elements and then defers to the base
 * class.
 */
package users.br.ahmed.dogyrunning_refraction_pkg;

import org.opensourcephysics.display.OSPRuntime;

/**
 * A class to implement a simulation to be used in an EjsApplet.
 * This class extends the standard Simulation by implementing a few methods
 * that could be translated by EJS according to the locale
 */
class dogyrunning_refractionSimulation extends org.colos.ejs.library.Simulation {


  public dogyrunning_refractionSimulation(dogyrunning_refraction _model, String _replaceName, java.awt.Frame _frame, java.net.URL _codebase, boolean _first) {

    super(); // to capture the properties

    // In applet mode the plain TranslatorUtil is used; otherwise TranslatorUtilClass is built with
    // this simulation.
    if(OSPRuntime.appletMode)  translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
    else translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    videoUtil = new org.colos.ejs.library.utils.VideoUtil();
   
    // The EJS flag is true only when the osp_ejs system property is exactly "true"; a missing
    // property gives false. If reading it throws, for example a SecurityException, the flag falls
    // back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false); }
    
    setCodebase(_codebase);
    setModel(_model);
    // The model's simulation reference is set before the view is built. The same expression stores
    // the new view on the model and on this simulation.
    _model._simulation = this;
    setView( _model._view = new dogyrunning_refractionView(this, _replaceName, _frame) );
    // When the model runs as an applet, the applet captures the drawingFrame window.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off and a reset done; only the order differs. The first
    // instance turns autoplay off before resetting, and any other resets first.
    if(_first) { setAutoplay(false); reset(); }
    else { reset();  setAutoplay(false); }
  }

  // -----------------------------------------
  // ---- Configuration information ----------
  // -----------------------------------------

  public java.util.List<String> getWindowsList() {
    // A new list is built on each call, holding the one window name.
    java.util.List<String> windows = new java.util.ArrayList<String>();
    windows.add("drawingFrame");
    return windows;
  }

  public String getMainWindow() { return "drawingFrame"; }


  // -----------------------------------------
  // ---- Processing the locale -------------
  // -----------------------------------------

  protected void  setViewLocale() {
    // Each value comes from translateString with a property key and a default given as a quoted
    // literal. Calls can be chained because setProperty returns the element.
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title", "\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size", "\"575,662\""));
    // Elements with no translatable property are only fetched and given no value.
    getView().getElement("drawingPanel");
    getView().getElement("traceSet");
    getView().getElement("imageSet").setProperty("imageFile",translateString("View.imageSet.imageFile", "\"_data/dog.gif\""));
    getView().getElement("arrowSet");
    getView().getElement("textv1");
    getView().getElement("shape");
    getView().getElement("text").setProperty("text",translateString("View.text.text", "\"Total Internal Reflection\""));
    getView().getElement("textv12");
    getView().getElement("polygon");
    getView().getElement("polygon2");
    getView().getElement("segment");
    getView().getElement("shape2");
    getView().getElement("panel");
    getView().getElement("panel2");
    getView().getElement("slidern1").setProperty("format",translateString("View.slidern1.format", "\"n1=0.00\""));
    getView().getElement("slidern2").setProperty("format",translateString("View.slidern2.format", "\"n2=0.00\""));
    getView().getElement("sliderc1").setProperty("format",translateString("View.sliderc1.format", "\"c1=0.00\""));
    getView().getElement("panel3");
    getView().getElement("barc2").setProperty("format",translateString("View.barc2.format", "\"c2=0.00\""));
    getView().getElement("buttonsPanel");
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image", "\"_data/reset.gif\"")).setProperty("size",translateString("View.resetButton.size", "\"90,35\""));
    getView().getElement("buttoninit").setProperty("image",translateString("View.buttoninit.image", "\"_data/init.gif\"")).setProperty("size",translateString("View.buttoninit.size", "\"90,35\""));
    getView().getElement("playPauseButton").setProperty("size",translateString("View.playPauseButton.size", "\"90,35\"")).setProperty("imageOn",translateString("View.playPauseButton.imageOn", "\"_data/play.gif\"")).setProperty("imageOff",translateString("View.playPauseButton.imageOff", "\"_data/pause.gif\""));
    // The base class's locale handling runs after all element properties above are set.
    super.setViewLocale();
  }


}
