/*
 * Holds more string resource ids as literal numbers, used like R.string values. As in StringRes,
 * each must equal the id the packaged resources assign, and no two holders may give one number to
 * two strings.
 */
package resources;

// String resource ids named by the screens that import this holder.
public final class StringResources {
    /**
     * generalErrorMessage through start_shopping take the eight values just after
     * StringRes.viewTerms.
     */
    public static int generalErrorMessage = 2132025531;
    public static int my_orders = 2132025532;
    public static int my_purchases = 2132025533;
    public static int orders = 2132025534;
    public static int purchases_header = 2132025535;
    public static int refresh = 2132025536;
    public static int retry = 2132025537;
    public static int start_shopping = 2132025538;
    /**
     * fidelityShortcutLabel sits one below the value of StringRes.emailUnverified.
     */
    public static int fidelityShortcutLabel = 2132030208;
    /**
     * settingsTitle through countrySubtitle form one consecutive run of eighteen values.
     */
    public static int settingsTitle = 2132029440;
    public static int engineeringModeOff = 2132029441;
    public static int engineeringModeOn = 2132029442;
    public static int engineeringModeTitle = 2132029443;
    public static int permissionRationaleTitle = 2132029444;
    public static int permissionRationaleMessage = 2132029445;
    public static int permissionRationaleCancel = 2132029446;
    public static int permissionRationaleSettings = 2132029447;
    public static int passwordHint = 2132029448;
    public static int passwordDialogTitle = 2132029449;
    public static int passwordDialogConfirm = 2132029450;
    public static int passwordDialogCancel = 2132029451;
    public static int settingsSectionTitle = 2132029452;
    public static int researchHistoryTitle = 2132029453;
    public static int researchHistorySubtitle = 2132029454;
    public static int gdprTitle = 2132029455;
    public static int gdprSubtitle = 2132029456;
    public static int countrySubtitle = 2132029457;
    /**
     * deleteAccountLabel and store_hours_title fall outside these runs.
     */
    public static int deleteAccountLabel = 2132020681;
    public static int store_hours_title = 2132029993;
}
