/*
 * Holds one color resource id as a public static int that is not final.
 */
package app.resources;

public final class ColorIds {

    public static int primaryColorId = 2131099750;

}
