package core;

public final class Defaults {
  /**
   * Every numbered field here carries a string_ prefix. None is final, so uses read the current value at
   * runtime rather than a compile-time constant, and any assignment elsewhere changes what all
   * callers see.
   */
  public static int string_7f140018 = 2132017176;

  public static int string_7f14002d = 2132017197;

  public static int string_7f14035d = 2132018013;

  public static int string_7f1404aa = 2132018346;

  public static int string_7f140687 = 2132018823;

  public static int string_7f140688 = 2132018824;

  public static int string_7f140689 = 2132018825;

  public static int string_7f14068a = 2132018826;

  public static int string_7f140714 = 2132018964;

  public static int string_7f140755 = 2132019029;

  public static int string_7f140844 = 2132019268;

  public static int string_7f140858 = 2132019288;

  public static int string_7f140863 = 2132019299;

  public static int string_7f14096b = 2132019563;

  public static int string_7f140970 = 2132019568;

  public static int string_7f14097a = 2132019578;

  public static int string_7f14097b = 2132019579;

  public static int string_7f14097c = 2132019580;

  public static int string_7f14097d = 2132019581;

  public static int string_7f14097e = 2132019582;

  public static int string_7f14097f = 2132019583;

  public static int string_7f1409a8 = 2132019624;

  public static int string_7f140cd9 = 2132020441;

  public static int refurbishedLabel = 2132021429;

  public static int undoDuration = 2132023296;

  public static int DEFAULT_ACTION_TEXT = 2132023297;

  public static int PRICE_RATIO_FORMAT = 2132029952;

  public static int LOT_LABEL = 2132029953;

  public static int SAMPLE_PRICE_FORMAT = 2132029954;

  /** Scan & go texts (0x7f143c00-0x7f143c02), pinned in res/values/public_brirotia.xml. */
  public static int notInStore = 2132032512;

  public static int UNDERSTOOD = 2132032513;

  public static int REJECT = 2132032514;
}
