package an;

// Drawable resource ids named by the screens that import this holder.
public final class DrawableResources {
    public static int chevron_right = 2131238917;
}
