package app.injection;

/**
 * Not final, so the values are read at run time and may be reassigned. Values do not follow name
 * order: drawableUpperA is 2131233077, above drawableZ at 2131233071. Sort by value, not by name.
 */
public final class DrawableIds {
    public static int drawableUpperA = 2131233077;
    public static int drawableA = 2131231021;
    public static int drawableB = 2131231079;
    public static int drawableC = 2131231145;
    public static int drawableD = 2131231247;
    public static int drawableE = 2131231258;
    public static int drawableF = 2131231358;
    public static int drawableG = 2131231366;
    public static int drawableH = 2131231426;
    public static int drawableI = 2131231554;
    public static int drawableJ = 2131231765;
    public static int drawableK = 2131231903;
    public static int drawableL = 2131231934;
    public static int drawableM = 2131231963;
    public static int drawableN = 2131231976;
    public static int drawableO = 2131232004;
    public static int drawableP = 2131232101;
    public static int drawableQ = 2131232115;
    public static int drawableR = 2131232120;
    public static int drawableS = 2131232129;
    public static int drawableT = 2131232149;
    public static int drawableU = 2131232166;
    public static int drawableV = 2131232346;
    public static int drawableW = 2131232452;
    public static int drawableX = 2131232558;
    public static int drawableY = 2131232689;
    public static int drawableZ = 2131233071;
}
