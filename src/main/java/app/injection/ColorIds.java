/*
 * Holds color resource ids as reassignable static ints. Five unnamed ids come first and five named
 * ones follow.
 */
package app.injection;

public final class ColorIds {
    public static int colorA = 2131099735;
    public static int colorB = 2131099739;
    public static int colorC = 2131099749;
    public static int colorD = 2131099770;
    public static int colorE = 2131099786;

    /**
     * The five named ids run consecutively from colorPrimary up to swipeBackground.
     */
    public static int colorPrimary = 2131100654;
    public static int home_banner_text = 2131100655;
    public static int loggedIn = 2131100656;
    public static int loggedOut = 2131100657;
    public static int swipeBackground = 2131100658;
}
