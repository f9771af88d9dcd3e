/*
 * Integer resource ids for drawables, kept as public static fields that are not final, so code
 * anywhere can reassign them at runtime. They are not compile-time constants and cannot be used as
 * switch case labels.
 */
package app.inject2;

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
    /**
     * From here to the end of the class, each field is one more than the previous.
     */
    public static int backArrow = 2131243521;
    public static int emptyListsIllustration = 2131243522;
    public static int geolocation = 2131243523;
    public static int iconError = 2131243524;
    public static int iconStore = 2131243525;
    public static int iconSuccess = 2131243526;
    public static int infoIllustration = 2131243527;
    public static int loadMoreIcon = 2131243528;
    public static int locatorActive = 2131243529;
    public static int locatorUnknown = 2131243530;
    public static int storeSearchEmpty = 2131243531;
    public static int drawableDsIcMagnifyingGlass = 2131243532;
    public static int icon = 2131243533;
}
