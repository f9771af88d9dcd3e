package loyaltyresources;

// View and navigation resource ids named by the screens that import this holder.
public final class LoyaltyDestinations {
    public static int loyaltySubscriptionDestination = 2131370038;
}
