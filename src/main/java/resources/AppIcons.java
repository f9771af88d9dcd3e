package resources;

// Drawable resource ids named by the screens that import this holder.
public final class AppIcons {
    public static int CREATE_ADDRESS = 2131238945;
    public static int couponIcon = 2131238946;
    public static int loyaltyIcon = 2131238947;
    public static int storeIcon = 2131238948;
}
