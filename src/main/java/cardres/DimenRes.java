package cardres;

// Dimension resource ids named by the screens that import this holder.
public final class DimenRes {
    public static int loyalty_vertical_space = 2131178240;
}
