package cardres;

// Colour resource ids named by the screens that import this holder.
public final class CardColors {
    public static int statusBar = 2131107847;
}
