package resources;

// Drawable resource ids named by the screens that import this holder.
public final class AppDrawables {
    public static int selectStoreIcon = 2131238943;
    public static int useBriroTiaIcon = 2131238944;
}
