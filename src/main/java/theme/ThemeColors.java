package theme;

import res.R;

/**
 * Colour resources of the app theme that message bars use.
 */
public final class ThemeColors {
  public static int errorBackground = R.color.snackbar_error_background;
  public static int warningBackground = R.color.snackbar_warning_background;
  public static int defaultBackground = R.color.snackbar_default_background;
  public static int defaultAction = R.color.snackbar_default_action;
}
