package resources;

// View and navigation resource ids named by the screens that import this holder.
public final class NavDestinationIds {
    public static int action_orders_to_webview = 2131370050;
}
