/*
 * Holds two drawable resource ids as public static ints that are not final.
 */
package app.resources;

public final class DrawableIds {

    public static int iconDrawableId = 2131231934;

    public static int backgroundDrawableId = 2131231976;


}
