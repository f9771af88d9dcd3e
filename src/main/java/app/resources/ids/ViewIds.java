/*
 * Holds three ints in public static, non-final fields named for views.
 */
package app.resources.ids;

public final class ViewIds {
    public static int viewContainer = 2131362068;
    public static int viewButton   = 2131362069;
    public static int viewImage    = 2131363504;
}
