package app.di;

/**
 * These public static fields are not final. Any code may reassign one, and every later reader then
 * sees the change. javac does not copy these values into callers, so callers always read the
 * current field.
 */
public final class DrawableResources
{
    public static int drawableA;
    public static int drawableB;
    public static int drawableC;
    public static int drawableD;
    public static int drawableE;
    public static int drawableF;
    public static int drawableG;
    public static int drawableH;
    public static int drawableI;
    public static int drawableJ;
    public static int drawableK;
    public static int drawableL;
    public static int drawableM;
    public static int drawableN;
    public static int drawableO;
    public static int drawableP;
    public static int drawableQ;
    public static int drawableR;
    public static int drawableS;

    /**
     * This block runs once, on first use of the class. Class initialization makes these values
     * visible to every thread before any outside read.
     */
    static
    {
        drawableA = 2131231260;
        drawableB = 2131231452;
        drawableC = 2131231820;
        drawableD = 2131231893;
        drawableE = 2131231903;
        drawableF = 2131231904;
        drawableG = 2131231908;
        drawableH = 2131231991;
        drawableI = 2131232115;
        drawableJ = 2131232132;
        drawableK = 2131232380;
        drawableL = 2131232388;
        drawableM = 2131232677;
        drawableN = 2131232682;
        drawableO = 2131232757;
        drawableP = 2131232807;
        drawableQ = 2131233046;
        drawableR = 2131233073;
        drawableS = 2131233190;
    }
}
