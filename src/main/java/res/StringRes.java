/*
 * Holds string resource ids as public static ints that are not final, so they are not compile-time
 * constants and cannot serve as switch case labels.
 */
package res;

// String resource ids named by the screens that import this holder.
public final class StringRes {
    /**
     * Unlike the other fields, this name keeps the resource's snake_case form.
     */
    public static int app_loyalty_copied_barcode_toast = 2132025491;
    public static int cancel = 2132025360;
    public static int loyaltyDataError = 2132025492;
    public static int pointConversionDescription = 2132025493;
    public static int pointConversionUnavailable = 2132025494;
    public static int terminationAlertConfirm = 2132025495;
    public static int terminationAlertMessage = 2132025496;
    public static int terminationAlertTitle = 2132025497;
    public static int voucherCreationError = 2132025498;
    public static int voucherDescription = 2132025499;
    public static int voucherOnlyOnAppDescription = 2132025500;
    public static int voucherOnlyOnAppTitle = 2132025501;
    public static int voucherTitle = 2132025502;
}
