package navigation;

// View and navigation resource ids named by the screens that import this holder.
public final class LoyaltyDestinations {
    public static int loaderToLoyalty = 2131370039;
}
