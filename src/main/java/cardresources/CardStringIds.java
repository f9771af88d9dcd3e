package cardresources;

// String resource ids named by the screens that import this holder.
public final class CardStringIds {
    public static int termsLabelId = 2132025487;
}
