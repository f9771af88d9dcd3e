/*
 * Holds one int in a public static, non-final field named color.
 */
package app.di.providers;

public final class ColorIds {
    public static int color = 2131362369;
}
