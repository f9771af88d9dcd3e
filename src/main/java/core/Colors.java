/*
 * Holds named int values as public static fields that are not final. Each use reads the current
 * value, and an assignment anywhere changes it for every later reader.
 */
package core;

public final class Colors {
  public static int color_7f060057 = 2131099735;

  public static int color_7f06005d = 2131099741;

  public static int color_7f06005f = 2131099743;

  public static int color_7f060063 = 2131099747;

  public static int color_7f060066 = 2131099750;

  public static int color_7f060075 = 2131099765;

  public static int color_7f060077 = 2131099767;

  public static int color_7f060088 = 2131099784;

  public static int color_7f06008b = 2131099787;

  public static int color_7f06009a = 2131099802;

  public static int color_7f0600a3 = 2131099811;

  public static int DEFAULT_ACTION_COLOR = 2131101696;

  public static int alert_error = 2131101697;

  /** Default colour of a toolbar title (app.base.ui.ToolbarHost). */
  public static int toolbarTitle = 2131101698;

  /**
   * This value and the next are written in hex, unlike the decimal values above; the notation
   * makes no difference to the int stored.
   */
  public static int alert_information_rapid_scan = 0x7f063100;

  public static int alert_warning = 0x7f063101;
}
