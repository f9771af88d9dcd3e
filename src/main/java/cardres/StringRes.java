package cardres;

// String resource ids named by the screens that import this holder.
public final class StringRes {
    public static int warning_message = 2132025485;
    public static int warning_title = 2132025486;
}
