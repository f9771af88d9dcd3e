/*
 * Holds a single public static int that code can reassign.
 */
package core;

public final class Font {
  public static int font_7f09000e = 2131296270;
}
