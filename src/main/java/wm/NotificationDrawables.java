package wm;

/**
 * Drawables of the push notifications, by number (pinned in res/values/public_tech.xml).
 */
public final class NotificationDrawables {
    public static int icon = 0x7f083106;
}
