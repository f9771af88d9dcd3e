/*
 * Holds two drawable resource identifiers as public, reassignable static ints.
 */
package app.resources4;

public final class DrawableRes {
    public static int iconPrimary = 2131231894;
    public static int iconSecondary = 2131231909;
}
