/*
 * Exposes a single theme resource identifier, assigned in a static initializer.
 */
package app.signature2;

public final class ThemeIds {
  public static final int THEME;
  
  static {
    THEME = 2131820646;
  }
}
