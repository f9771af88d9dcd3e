package resources;

// View and navigation resource ids named by the screens that import this holder.
public final class LoyaltyDestinations {
    public static int navHostFragment = 2131370006;
}
