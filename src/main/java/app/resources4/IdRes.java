/*
 * Holds view identifiers as public static ints that are not final, so any code can reassign them
 * and readers see the value stored at the moment they read it.
 */
package app.resources4;

public final class IdRes {
    /**
     * Values in this group rise in declaration order, and each one is above every value in the
     * viewId group below.
     */
    public static int largeViewIdA = 2131363690;
    public static int largeViewIdB = 2131363704;
    public static int largeViewIdC = 2131363822;
    public static int largeViewIdD = 2131363985;
    public static int largeViewIdE = 2131363998;
    public static int largeViewIdF = 2131364002;
    public static int largeViewIdG = 2131364008;
    public static int largeViewIdH = 2131364248;
    public static int largeViewIdI = 2131364315;
    /**
     * Values here also rise in declaration order, and several neighbours, such as viewIdA to
     * viewIdC or viewIdI to viewIdL, differ by exactly one, so shifting a value by one can make it
     * equal another field's.
     */
    public static int viewIdA = 2131362128;
    public static int viewIdB = 2131362129;
    public static int viewIdC = 2131362130;
    public static int viewIdD = 2131362165;
    public static int viewIdE = 2131362249;
    public static int viewIdF = 2131362361;
    public static int viewIdG = 2131362397;
    public static int viewIdH = 2131362398;
    public static int viewIdI = 2131362400;
    public static int viewIdJ = 2131362401;
    public static int viewIdK = 2131362402;
    public static int viewIdL = 2131362403;
    public static int viewIdM = 2131362459;
    public static int viewIdN = 2131362611;
    public static int viewIdO = 2131362788;
    public static int viewIdP = 2131362800;
    public static int viewIdQ = 2131362858;
    public static int viewIdR = 2131362878;
    public static int viewIdS = 2131362883;
    public static int viewIdT = 2131362888;
    public static int viewIdU = 2131362972;
    public static int viewIdV = 2131363148;
    public static int viewIdW = 2131363373;
    public static int viewIdX = 2131363384;
    public static int viewIdY = 2131363399;
    public static int viewIdZ = 2131363500;
}
