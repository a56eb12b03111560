// Stand-in for the physics library's OSPRuntime class, written from this project's calls.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

/** Run-time flags and the look and feel. */
public class OSPRuntime {
  /** True once an applet class is loaded. */
  public static boolean appletMode = false;
  /** Plain stand-ins: flags for tools that this program does not load. */
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true,
      loadFourierTool = true, loadExportTool = true;

  /** No launcher runs this program. */
  public static boolean isLauncherMode() { return false; }

  /** Sets an installed look and feel by its name, in any case, or by its class name. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
  }
}
