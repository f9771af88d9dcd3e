package res;

// Drawable resource ids named by the screens that import this holder.
public final class DrawableRes {
    public static int copyIcon = 2131238941;
}
