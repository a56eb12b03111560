// Stand-in for the simulation library's Simulation class, written from this project's calls.
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Runs a model with its view: reset, initialize, update, and play on a Swing timer, so that every
 * step runs on the event thread.
 */
public abstract class Simulation {
  private static String pathToLibrary;

  protected TranslatorUtil translatorUtil;
  protected VideoUtil videoUtil;

  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private URL codebase;
  private String[] arguments;
  private int fps = 10, stepsPerDisplay = 1;
  private Timer timer;

  /** Plain stand-in: keeps where the library's configuration lives; nothing here reads it. */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** Plain stand-in: keeps whether the program runs under its authoring tool. */
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  /** Plain stand-in: keeps the code base; resources are found through ResourceLoader. */
  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) {
    this.fps = fps;
    if (timer != null) timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** Pauses, resets model and view, initializes them, and plays again when autoplay is on. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
    update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void play() {
    if (timer == null) {
      timer = new Timer(1000 / fps, event -> {
        for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
        update();
      });
    }
    timer.start();
  }

  public void pause() {
    if (timer != null) timer.stop();
  }

  public boolean isPlaying() { return timer != null && timer.isRunning(); }
  public boolean isPaused() { return !isPlaying(); }

  /** Copies a variable that the view changed into the model. */
  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() { update(); }

  /** Plain stand-in: keeps the arguments; no option of the library's is used by this program. */
  public void processArguments(String[] args) { arguments = args; }

  /** The library's own texts, as the solver's error dialog asks for them. */
  public String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) {
      return "The solver reported an error. Ignore further errors (Yes), go on once (No), or pause (Cancel)?";
    }
    return key;
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  /** Plain stand-in: no external learning environment is connected. */
  public void initEmersion() { }

  /** Applies the view's translated texts; the library's own part has none to add. */
  protected void setViewLocale() { }

  public abstract String getMainWindow();
}
