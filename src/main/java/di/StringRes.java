package di;

/**
 * String ids of the main screen's dialogs. Not final, like the other id holders.
 */
public final class StringRes {
    public static int confirm = R.string.confirm;
}
