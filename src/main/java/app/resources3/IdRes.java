/*
 * Holds four view ID resources as mutable static int fields.
 */
package app.resources3;

public final class IdRes {
    public static int idOne = 2131363013;
    public static int idTwo = 2131364337;
    public static int idThree = 2131364338;
    public static int idFour = 2131364341;
}
