/*
 * Holds cart and payment status string ids as non-final static ints, read when used rather than
 * inlined as constants.
 */
package res;

// String resource ids named by the screens that import this holder.
public final class StringResources {
    public static int cartDateTime = 2132025503;
    public static int cartNoDate = 2132025504;
    public static int cartNumber = 2132025505;
    /**
     * Five cartStatus ids follow, one per named status plus a default.
     */
    public static int cartStatusCanceled = 2132025506;
    public static int cartStatusDefault = 2132025507;
    public static int cartStatusFinished = 2132025508;
    public static int cartStatusInProgress = 2132025509;
    public static int cartStatusTransferred = 2132025510;
    public static int historyError = 2132025511;
    public static int paymentStatusFailure = 2132025512;
    public static int paymentStatusInProgress = 2132025513;
    public static int paymentStatusSuccess = 2132025514;
}
