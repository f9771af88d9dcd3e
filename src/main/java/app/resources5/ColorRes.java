/*
 * Six color identifiers stored as static ints; each value in hexadecimal matches its name suffix,
 * e.g. 2131099690 is 0x7f06002a.
 */
package app.resources5;

/**
 * Identifiants des couleurs
 */
public final class ColorRes {
    
    public static int color_7f06002a = 2131099690;
    public static int color_7f060051 = 2131099729;
    public static int color_7f0600d7 = 2131099863;
    public static int color_7f060115 = 2131099925;
    public static int color_7f06011c = 2131099932;
    public static int color_7f0603ed = 2131100653;
}
