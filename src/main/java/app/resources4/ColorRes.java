/*
 * Holds one color resource identifier as a public, reassignable static int.
 */
package app.resources4;

public final class ColorRes {
    public static int colorPrimary = 2131099750;
}
