/*
 * Holds four reassignable public static int values, one of them written in hex.
 */
package core;

public final class Dimen {
  public static int dimen_7f070286 = 2131165830;

  public static int dimen_7f0703b6 = 2131166134;

  public static int swipeTextSize = 2131167232;

  public static int alert_padding = 0x7f073100;
}
