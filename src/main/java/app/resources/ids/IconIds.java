/*
 * Holds one int in a public static, non-final field named iconResource.
 */
package app.resources.ids;

public final class IconIds {
    public static int iconResource = 2131231032;
}
