package res;

// View and navigation resource ids named by the screens that import this holder.
public final class SwipeRefreshColors {
    public static int refreshColor = 2131107856;
}
