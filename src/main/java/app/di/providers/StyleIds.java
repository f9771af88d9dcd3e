/*
 * Holds two ints, style and dialogTheme, in public static, non-final fields.
 */
package app.di.providers;

public final class StyleIds {
    public static int style = 2132082750;
    public static int dialogTheme = 2132095232;
}
