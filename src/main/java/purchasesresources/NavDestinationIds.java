package purchasesresources;

// View and navigation resource ids named by the screens that import this holder.
public final class NavDestinationIds {
    public static int ordersDestination = 2131370044;
    public static int receiptsDestination = 2131370045;
}
