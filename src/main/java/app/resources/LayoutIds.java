/*
 * Holds one layout resource id as a public static int that is not final.
 */
package app.resources;

public final class LayoutIds {

    public static int itemLayoutId = 2131558433;

}
