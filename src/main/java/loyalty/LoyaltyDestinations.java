package loyalty;

// View and navigation resource ids named by the screens that import this holder.
public final class LoyaltyDestinations {
    public static int actionLoaderToPrograms = 2131370022;
    public static int subscriptionToAddresses = 2131370033;
    public static int subscriptionToAdvantages = 2131370034;
    public static int subscriptionToPdf = 2131370035;
}
