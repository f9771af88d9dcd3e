package core;

public final class Style {
  /**
   * Static, not final: read at runtime and reassignable.
   */
  public static int style_7f15003e = 2132082750;

  public static int style_7f15016e = 2132083054;
}
