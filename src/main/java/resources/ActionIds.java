package resources;

// Navigation action ids named by the wishlist details screen.
public final class ActionIds {
    public static int withoutArgs = 0x7f0a3801;
    public static int wishlistDetailsToPdp = 0x7f0a3802;
}
