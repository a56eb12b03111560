// Stand-in for the simulation library's TranslatorUtil class, written from this project's calls.
package org.colos.ejs.library.utils;

/** Gives the translation of a text; no translation is installed, so it is the default text. */
public class TranslatorUtil {
  public String translateString(String key, String defaultValue) { return defaultValue; }
}
