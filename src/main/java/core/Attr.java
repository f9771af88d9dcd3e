/*
 * Holds a single public static int that is not final.
 */
package core;

public final class Attr {
  public static int attr_7f0401a2 = 2130968994;
}
