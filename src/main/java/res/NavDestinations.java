package res;

// View and navigation resource ids named by the screens that import this holder.
public final class NavDestinations {
    public static int cardPreviewScreen = 2131370046;
    public static int cardPreviewScreenToPrograms = 2131370047;
    public static int loyaltyFlowRoot = 2131370048;
}
