/*
 * Integer ids for two themes, stored as mutable public static fields.
 */
package app.inject2;

public final class ThemeIds {
    public static int themeA = 2131820581;
    public static int homeNavStore = 2131834880;
}
