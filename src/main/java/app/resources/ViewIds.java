/*
 * Holds four view ids as public static ints that are not final, so they can be reassigned at
 * runtime.
 */
package app.resources;

public final class ViewIds {

    public static int titleId = 2131362150;

    public static int iconId = 2131362271;

    public static int listId = 2131362272;

    public static int footerId = 2131364311;

}
