package destinations;

// View and navigation resource ids named by the screens that import this holder.
public final class LoyaltyDestinations {
    public static int ADVANTAGES = 2131370023;
    public static int FIRST = 2131370024;
    public static int PDF = 2131370025;
    public static int PROGRAMS = 2131370026;
    public static int SECOND = 2131370027;
    public static int THIRD = 2131370028;
    public static int VOUCHERS = 2131370029;
    public static int VOUCHER_MODAL = 2131370030;
    public static int voucherModalToPdf = 2131370031;
}
