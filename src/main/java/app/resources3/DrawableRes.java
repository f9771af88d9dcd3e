/*
 * Holds drawable resource IDs as mutable static int fields that callers pass to drawable lookups;
 * because none is final they are not compile-time constants and cannot serve as switch case
 * labels.
 */
package app.resources3;

public final class DrawableRes {
    public static int drawableOne = 2131231151;
    public static int drawableTwo = 2131231985;
    public static int drawableThree = 2131231986;
    public static int drawableFour = 2131231991;
    public static int drawableFive = 2131232073;
    public static int drawableSix = 2131232115;
    public static int drawableSeven = 2131232143;
    public static int drawableEight = 2131232166;
    public static int drawableNine = 2131232380;
    public static int drawableTen = 2131232549;
    public static int drawableEleven = 2131232757;
    /**
     * Written in hex unlike the entries above, but they are ordinary int IDs like the rest.
     */
    public static int addIcon = 0x7f083800;
    public static int cart = 0x7f083801;
    public static int delete = 0x7f083802;
    public static int emptyWishlistIllustration = 0x7f083803;
    public static int menu = 0x7f083804;
}
