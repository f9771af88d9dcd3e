/*
 * Holds two attribute resource ids as public static ints that are not final.
 */
package app.resources;

public final class AttrIds {

    public static int themeAttrId = 2130772024;

    public static int colorAttrId = 2130772031;
}
