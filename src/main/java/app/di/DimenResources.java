/*
 * Holds four int values in public static non-final fields, which any code may reassign.
 */
package app.di;

public final class DimenResources
{
    public static int dimenFirst;
    public static int dimenSecond;

    static
    {
        dimenFirst = 2131166107;
        dimenSecond = 2131166323;
    }
    public static int PICTURE_SPACING = 2131166720;
    public static int bottomPadding = 2131166721;
}
