/*
 * Holds twelve drawable resource ids as non-final static ints with consecutive values, from
 * barcode_icon to upgrade_icon. Screens that import it pass these ids wherever a drawable id is
 * expected.
 */
package di;

// Drawable resource ids named by the screens that import this holder.
public final class Drawables {
    public static int barcode_icon = 2131238922;
    public static int cancel_icon = 2131238923;
    public static int icBarcodeHorizontal = 2131238924;
    public static int icBarcodeVertical = 2131238925;
    public static int icClose = 2131238926;
    public static int icCopy = 2131238927;
    public static int icInfo = 2131238928;
    public static int icLoyaltyNumber = 2131238929;
    public static int icLoyaltyProgram = 2131238930;
    public static int imgCardHeader = 2131238931;
    public static int terms_icon = 2131238932;
    public static int upgrade_icon = 2131238933;
}
