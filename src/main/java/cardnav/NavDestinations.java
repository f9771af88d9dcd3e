package cardnav;

// View and navigation resource ids named by the screens that import this holder.
public final class NavDestinations {
    public static int actionLoaderToCard = 2131370020;
    public static int actionLoaderToLoyalty = 2131370021;
    public static int actionLoaderToPrograms = 2131370022;
}
