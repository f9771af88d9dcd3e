/*
 * Holds two int values in public static fields, set by the static initializer.
 */
package app.resources2;

public final class LayoutIds {

    public static int layout_one;

    public static int layout_two;

    static {
        layout_one = 2131558434;
        layout_two = 2131558588;
    }
}
