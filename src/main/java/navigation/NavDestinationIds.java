package navigation;

// View and navigation resource ids named by the screens that import this holder.
public final class NavDestinationIds {
    public static int toDefaultDestination = 2131370040;
    public static int toDetails = 2131370041;
    public static int toLoyalty = 2131370042;
    public static int toPrograms = 2131370043;
}
