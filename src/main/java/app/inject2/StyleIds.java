/*
 * Integer ids for four styles, stored as mutable public static fields.
 */
package app.inject2;

public final class StyleIds {
    public static int styleA = 2131886091;
    public static int styleB = 2131886105;
    public static int styleC = 2131886115;
    public static int styleD = 2131886116;
}
