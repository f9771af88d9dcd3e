package resources;

// Colour resource ids named by the screens that import this holder.
public final class ColorResources {
    public static int colorPrimary = 2131107854;
    public static int progressIndicator = 2131107852;
    public static int teal_profond = 2131107855;
}
