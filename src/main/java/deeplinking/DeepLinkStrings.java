package deeplinking;

/**
 * String resources of the deep-link screens, by number (pinned in res/values/public_tech.xml).
 */
public final class DeepLinkStrings {
    public static int host = 0x7f143100;
    public static int pathFragment = 0x7f143101;
    public static int webviewDefaultTitle = 0x7f143102;
}
