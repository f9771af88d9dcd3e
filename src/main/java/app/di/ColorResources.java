/*
 * Holds eight int values in public static fields that are not final, which other code reads
 * directly; four are set in a static block, four by initializers.
 */
package app.di;

public final class ColorResources
{
    public static int colorFirst;
    public static int colorSecond;
    public static int colorThird;
    public static int colorFourth;

    static
    {
        colorFirst = 2131099735;
        colorSecond = 2131099739;
        colorThird = 2131099750;
        colorFourth = 2131099765;
    }
    public static int background = 2131100928;
    public static int dislikeActive = 2131100929;
    public static int likeActive = 2131100930;
    public static int voteInactive = 2131100931;
}
