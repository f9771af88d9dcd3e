/*
 * Holds ints in public static, non-final fields; it shares its simple name with
 * app.di.providers.DimenIds, so the import decides which class a caller reads.
 */
package app.resources.ids;

public final class DimenIds {
    public static int dimenMargin = 2131099735;
    public static int dimenPadding = 2131099739;
    public static int dimenRadius = 2131099750;

    public static int dimenHeight = 2131099764;
    public static int dimenWidth = 2131099765;

    public static int dimenSpacing = 2131099784;
    public static int dimenTextSize = 2131099828;
    public static int dimenIconSize = 2131099829;
}
