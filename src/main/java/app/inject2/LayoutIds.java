/*
 * Integer ids for three layouts, stored as mutable public static fields.
 */
package app.inject2;

public final class LayoutIds {
    public static int layoutA = 2131558452;
    public static int layoutB = 2131558908;
    public static int layoutC = 2131558918;
}
