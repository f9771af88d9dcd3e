/*
 * Holds two ints, layoutMain and layoutSecondary, in public static, non-final fields.
 */
package app.resources.ids;

public final class LayoutIds {
    public static int layoutMain = 2131558817;
    public static int layoutSecondary = 2131558818;
}
