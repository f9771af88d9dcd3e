/*
 * Holds one int value in a public static field, set by the static initializer.
 */
package app.resources2;

public final class ColorIds {

    public static int color_one;

    static {
        color_one = 2131820589;
    }
}
