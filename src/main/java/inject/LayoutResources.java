package inject;

/**
 * Layout ids of shared host screens. The fields are static but not final, so they are not
 * compile-time constants.
 */
public final class LayoutResources {
    public static int fragmentHostLayoutId = 2131572736;
    public static int notificationLayoutId = 2131572737;
    public static int homeScreenLayoutId = R.layout.home_screen_search;

    private LayoutResources() {
    }
}
