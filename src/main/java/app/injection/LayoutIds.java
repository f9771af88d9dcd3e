/*
 * Holds layout resource ids as reassignable static ints. The lettered ids rise in declaration
 * order.
 */
package app.injection;

public final class LayoutIds {
    public static int layoutA = 2131558439;
    public static int layoutB = 2131558454;
    public static int layoutC = 2131558483;
    public static int layoutD = 2131558484;
    public static int layoutE = 2131558485;
    public static int layoutF = 2131558515;
    public static int layoutG = 2131558516;
    public static int layoutH = 2131558626;
    public static int layoutI = 2131558819;
    public static int layoutJ = 2131558909;
    public static int layoutK = 2131558916;

    /** The main screen (bottom navigation around the nav host). */
    public static int activityMain = 2131558923;

    /**
     * Its id is exactly one above activityMain's, continuing the same run.
     */
    public static int storeDetailCell = 2131558924;
}
