/*
 * Seven dimension identifiers stored as static ints; each value in hexadecimal matches its name
 * suffix, e.g. 2131166152 is 0x7f0703c8.
 */
package app.resources5;

/**
 * Identifiants des dimensions
 */
public final class DimenRes {
    
    public static int dimen_7f0703c8 = 2131166152;
    public static int dimen_7f0703e4 = 2131166180;
    public static int dimen_7f0703e5 = 2131166181;
    public static int dimen_7f070412 = 2131166226;
    /**
     * This value and the two below are consecutive, 2131166231 through 2131166233.
     */
    public static int dimen_7f070417 = 2131166231;
    public static int dimen_7f070418 = 2131166232;
    public static int dimen_7f070419 = 2131166233;
}
