package app.inject2;

/**
 * Fields are static but not final, so they are not compile-time constants. They cannot be switch
 * case labels, and any assignment changes what every reader sees.
 */
public final class DrawableIds {
    public static int drawableA = 2131231151;
    public static int drawableB = 2131231243;
    public static int drawableC = 2131231285;
    public static int drawableD = 2131231452;
    public static int drawableE = 2131231469;
    public static int drawableF = 2131231893;
    public static int drawableG = 2131231934;
    public static int drawableH = 2131232124;
    public static int drawableI = 2131232128;
    public static int drawableJ = 2131232131;
    public static int drawableK = 2131232736;
    public static int drawableL = 2131232737;
    public static int drawableM = 2131232758;
}
