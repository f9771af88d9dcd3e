package loyaltynav;

// View and navigation resource ids named by the screens that import this holder.
public final class LoyaltyDestinations {
    public static int actionLoaderToConversion = 2131370036;
    public static int cardToVoucherModal = 2131370037;
}
