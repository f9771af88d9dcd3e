/*
 * Holds twelve public static int values with numbered names. None is final, so reads happen at
 * runtime and any assignment changes the value for every later reader.
 */
package core;

public final class Id {
  public static int id_7f0a0090 = 2131361936;

  public static int id_7f0a0091 = 2131361937;

  public static int id_7f0a0092 = 2131361938;

  public static int id_7f0a0093 = 2131361939;

  public static int id_7f0a00a0 = 2131361952;

  public static int id_7f0a0112 = 2131362066;

  public static int id_7f0a0422 = 2131362850;

  public static int id_7f0a0636 = 2131363382;

  public static int id_7f0a0767 = 2131363687;

  public static int id_7f0a079a = 2131363738;

  public static int id_7f0a079b = 2131363739;

  public static int id_7f0a0833 = 2131363891;
}
