package resources;

// String resource ids named by the screens that import this holder.
public final class StringResources {
    public static int generalErrorMessage = 2132025531;
    public static int my_orders = 2132025532;
    public static int my_purchases = 2132025533;
    public static int orders = 2132025534;
    public static int purchases_header = 2132025535;
    public static int refresh = 2132025536;
    public static int retry = 2132025537;
    public static int start_shopping = 2132025538;
}
