/*
 * Holds two public static int fields named for drawables, set when the class loads.
 */
package app.resources6;

public final class DrawableIds {

    public static int logoDrawableRes = 2131232115;

    public static int placeholderDrawableRes = 2131232562;
}
