/*
 * Plain public static int fields with no final modifier, so any code can reassign one and every
 * later reader sees the new value. Because they are not constant expressions, they cannot be used
 * as switch case labels.
 */
package com.seltaro.galbeza.wallet;

// Drawable resource ids of the wallet module.
public final class WalletDrawableIds {
    public static int iconRes13 = 2131232278;
    public static int iconRes17 = 2131232344;
    public static int iconRes19 = 2131232452;
    public static int iconRes18 = 2131232428;
    public static int iconRes6 = 2131231073;
    public static int iconRes20 = 2131233045;
    /**
     * Across the iconRes fields the value rises with the number in the name, and iconRes1 through
     * iconRes9 are exactly one apart.
     */
    public static int iconRes1 = 2131231068;
    public static int iconRes4 = 2131231071;
    public static int iconRes14 = 2131232310;
    public static int iconRes11 = 2131231612;
    public static int emptyScreenIllustration = 2131231466;
    public static int iconRes7 = 2131231074;
    public static int iconRes8 = 2131231075;
    public static int iconRes9 = 2131231076;
    public static int iconRes3 = 2131231070;
    public static int iconRes5 = 2131231072;
    public static int iconRes12 = 2131232254;
    public static int iconRes2 = 2131231069;
    public static int iconRes15 = 2131232334;
    public static int iconRes16 = 2131232340;
    /**
     * cardIcon through tintedCardIcon hold consecutive values, one apart, in the alphabetical
     * order of their names.
     */
    public static int cardIcon = 2131238912;
    public static int errorScreenIllustration = 2131238913;
    public static int fundingHeaderImage = 2131238914;
    public static int startFundingIcon = 2131238915;
    public static int tintedCardIcon = 2131238916;
}
