/*
 * Holds three style resource IDs as mutable static int fields.
 */
package app.resources3;

public final class StyleRes {
    public static int styleOne = 2131886097;
    public static int styleTwo = 2131886123;
    public static int styleThree = 2131886124;
}
