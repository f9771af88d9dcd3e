package cardres;

// Colour resource ids named by the screens that import this holder.
public final class ColorRes {
    public static int badge_default = 2131107848;
    public static int badge_expiring = 2131107849;
    public static int decoration_background = 2131107850;
    public static int divider = 2131107851;
    public static int status_bar = 2131107847;
}
