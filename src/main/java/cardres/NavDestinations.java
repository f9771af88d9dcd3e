package cardres;

// View and navigation resource ids named by the screens that import this holder.
public final class NavDestinations {
    public static int navHostFragment = 2131370006;
}
