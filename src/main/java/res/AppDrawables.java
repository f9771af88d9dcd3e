package res;

// Drawable resource ids named by the screens that import this holder.
public final class AppDrawables {
    public static int placeholder = 2131238934;
}
