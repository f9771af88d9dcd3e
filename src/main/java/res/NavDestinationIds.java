package res;

// View and navigation resource ids named by the screens that import this holder.
public final class NavDestinationIds {
    public static int navHostFragment = 2131370006;
    public static int fifthText = 2131375883;
    public static int firstText = 2131375879;
    public static int fourthText = 2131375882;
    public static int fragmentContainer = 2131375888;
    public static int recyclerView = 2131375884;
    public static int secondText = 2131375880;
    public static int swipeRefresh = 2131375885;
    public static int thirdText = 2131375881;
    public static int titleView = 2131375887;
    public static int toolbar = 2131375886;
}
