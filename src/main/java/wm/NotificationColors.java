package wm;

/**
 * Colours of the push notifications, by number (pinned in res/values/public_tech.xml).
 */
public final class NotificationColors {
    public static int accent = 0x7f063102;
}
