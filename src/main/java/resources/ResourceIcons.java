package resources;

// Drawable resource ids named by the screens that import this holder.
public final class ResourceIcons {
    public static int benefitIcon = 2131238953;
    public static int buttonIcon = 2131238954;
}
