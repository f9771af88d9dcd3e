/*
 * Holds one int in a public static, non-final field named layout.
 */
package app.di.providers;

public final class LayoutIds {
    public static int layout = 2131558453;
}
