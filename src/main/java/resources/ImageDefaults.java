package resources;

// Drawable resource ids named by the screens that import this holder.
public final class ImageDefaults {
    public static int PLACEHOLDER = 2131238934;
}
