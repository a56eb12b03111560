// Stand-in for the simulation library's VideoUtil class, written from this project's calls.
package org.colos.ejs.library.utils;

/** Plain stand-in: video capture is off in this program (OSPRuntime.loadVideoTool). */
public class VideoUtil {
}
