// Stand-in for the physics library's ResourceLoader class, written from this project's calls.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/** Finds images by name, as given or under each search path, on the class path, as a URL or a file. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The paths searched when running as an applet; the class path is searched in any case. */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image of that name, or null when none is found. */
  public static ImageIcon getIcon(String name) {
    List<String> candidates = new ArrayList<String>();
    candidates.add(name);
    for (String path : searchPaths) candidates.add(path + name);
    for (String candidate : candidates) {
      URL url = find(candidate);
      if (url != null) return new ImageIcon(url);
    }
    return null;
  }

  private static URL find(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    if (url != null) return url;
    try (InputStream stream = new URL(name).openStream()) {
      return new URL(name);
    } catch (Exception notAUrl) {
      // not a URL that can be read: try it as a file
    }
    try {
      File file = new File(name);
      return file.isFile() ? file.toURI().toURL() : null;
    } catch (Exception exc) {
      return null;
    }
  }
}
