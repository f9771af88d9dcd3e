/*
 * Holds two style resource ids as reassignable static ints.
 */
package app.injection;

public final class StyleIds {
    public static int styleA = 2131951643;

    public static int homePageWidgets = 2131951647;
}
