package resources;

// Drawable resource ids named by the screens that import this holder.
public final class DrawableRes {
    public static int seeAllIcon = 2131238952;
}
