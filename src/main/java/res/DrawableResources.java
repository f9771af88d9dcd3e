package res;

// Drawable resource ids named by the screens that import this holder.
public final class DrawableResources {
    public static int divider = 2131238942;
}
