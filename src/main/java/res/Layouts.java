package res;

// Layout resource ids named by the bindings that import this holder.
public final class Layouts {
    public static int filter_expandable = 2131572512;
    public static int filter_range = 2131572513;
    public static int checked_text = 2131572480;
    public static int rating = 2131572481;
    public static int relative_text_view = 2131572483;
    public static int shape_image_text = 2131572482;
}
