package navigation;

// Navigation action ids named by the screens that import this holder.
public final class NavigationIds {
    public static int actionWishlistToDetails = 0x7f0a3800;
}
