package res;

// Drawable resource ids named by the screens that import this holder.
public final class DrawableIds {
    public static int ic_card_cb = 2131238935;
    public static int ic_card_cb_unavailable = 2131238936;
    public static int ic_card_mastercard = 2131238937;
    public static int ic_card_mastercard_unavailable = 2131238938;
    public static int ic_card_visa = 2131238939;
    public static int ic_card_visa_unavailable = 2131238940;
}
