/*
 * Exposes drawable identifiers as public static ints; four are literal values, and the last three
 * are copied from R.drawable when the class loads.
 */
package com.seltaro.galbeza.scanner;

public final class DrawableRes {
    public static int drawableA = 2131231423;
    public static int drawableB = 2131231976;
    public static int drawableC = 2131232175;
    public static int drawableD = 2131232506;

    public static int iconSearch = R.drawable.icon_search;

    public static int nfcErrorIllustration = R.drawable.nfc_error_illustration;

    public static int scanErrorIllustration = R.drawable.scan_error_illustration;
}
