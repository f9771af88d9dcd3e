package di;

// Drawable resource ids named by the screens that import this holder.
public final class DrawableRes {
    public static int bannerIcon = 2131238918;
    public static int ic_open_external_link = 2131238919;
    public static int ic_reward_logo = 2131238920;
    public static int ic_vouchers_logo = 2131238921;
}
