/*
 * Holds drawable resource ids as public static ints that code reads by field name at runtime.
 */
package core;

/**
 * The fields are plain ints: nothing here ties a value to a real drawable, so a wrong number only
 * shows up when a view tries to load it.
 */
public final class Drawables {
  /**
   * None of these fields is final, so uses are not inlined at compile time, and an assignment
   * anywhere changes the value for every reader.
   */
  public static int drawable_7f08010d = 2131230989;

  public static int drawable_7f08010e = 2131230990;

  public static int drawable_7f08010f = 2131230991;

  public static int drawable_7f080110 = 2131230992;

  public static int drawable_7f08016d = 2131231085;

  public static int drawable_7f08021f = 2131231263;

  public static int drawable_7f080346 = 2131231558;

  public static int drawable_7f08049f = 2131231903;

  public static int drawable_7f0804db = 2131231963;

  public static int drawable_7f08057f = 2131232127;

  public static int drawable_7f08058f = 2131232143;

  public static int drawable_7f0805a6 = 2131232166;

  public static int drawable_7f080819 = 2131232793;

  public static int drawable_7f080827 = 2131232807;

  public static int ic_add = 2131234561;

  public static int defaultDivider = 2131233196;

  /**
   * The last six values are written in hex rather than decimal; the notation makes no difference
   * to the int that is stored.
   */
  public static int background_alert_information = 0x7f083100;

  public static int background_alert_information_rapid_scan = 0x7f083101;

  public static int background_alert_warning = 0x7f083102;

  public static int background_alert_error = 0x7f083103;

  public static int ic_exclamation = 0x7f083104;

  public static int ic_alert = 0x7f083105;
}
