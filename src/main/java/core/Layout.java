/*
 * Holds four public static int values, each reassignable since none is final.
 */
package core;

public final class Layout {
  public static int layout_7f0d002d = 2131558445;

  public static int layout_7f0d007f = 2131558527;

  public static int layout_7f0d0201 = 2131558913;

  public static int layout_7f0d020a = 2131558922;
}
