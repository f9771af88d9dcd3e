/*
 * Holds six raw resource identifiers as public, reassignable static ints, which rise in
 * declaration order.
 */
package app.resources4;

public final class RawRes {
    public static int rawA = 2131558428;
    public static int rawB = 2131558429;
    public static int rawC = 2131558462;
    public static int rawD = 2131558463;
    public static int rawE = 2131558464;
    public static int rawF = 2131558632;
}
