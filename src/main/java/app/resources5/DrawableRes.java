/*
 * Four image identifiers stored as static ints whose hexadecimal values match their name suffixes,
 * e.g. 2131231261 is 0x7f08021d.
 */
package app.resources5;

/**
 * Identifiants des images
 */
public final class DrawableRes {

    public static int drawable_7f08021d = 2131231261;
    public static int drawable_7f0802a2 = 2131231394;
    public static int drawable_7f0805d0 = 2131232208;
    public static int drawable_7f0805d1 = 2131232209;
}
