package res;

// Colour resource ids named by the screens that import this holder.
public final class CardColors {
    public static int progressIndicator = 2131107852;
}
