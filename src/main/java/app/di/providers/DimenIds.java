/*
 * Holds one int in a public static, non-final field named dimen.
 */
package app.di.providers;

public final class DimenIds {
    public static int dimen = 2131099788;
}
