package app.inject2;

/**
 * Integer view ids stored as mutable public static fields. Code that reads them gets whatever
 * value they hold at that moment.
 */
public final class ViewIds {
    public static int viewIdA = 2131362317;
    public static int viewIdB = 2131362340;
    public static int viewIdC = 2131362341;
    public static int viewIdD = 2131362342;
    public static int viewIdE = 2131362971;
    public static int viewIdF = 2131363008;
    public static int viewIdG = 2131363139;
    public static int viewIdH = 2131363805;
    public static int viewIdI = 2131363892;
    /**
     * This field and the next hold consecutive values.
     */
    public static int loaderToStoreDetails = 2131374592;
    public static int storeContainer = 2131374593;
}
