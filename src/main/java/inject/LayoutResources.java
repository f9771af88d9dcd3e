package inject;

/**
 * Layout ids of shared host screens. The fields are static but not final, so they are not
 * compile-time constants.
 */
public final class LayoutResources {
    public static int fragmentHostLayoutId = 2131572736;
    public static int notificationLayoutId = 2131572737;
    public static int buttonListLayoutId = 2131574272;
    public static int homeScreenLayoutId = 2131574273;
    public static int imageButtonLayoutId = 2131574274;
    public static int materialCardLayoutId = 2131574275;
    public static int textListLayoutId = 2131574276;

    private LayoutResources() {
    }
}
