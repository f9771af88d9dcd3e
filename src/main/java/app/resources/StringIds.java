/*
 * Holds four string resource ids as public static ints, none of which is final.
 */
package app.resources;

public final class StringIds {

    public static int appNameId = 2132017168;


    public static int actionLabelId = 2132018013;

    public static int messageId = 2132018043;

    public static int cancelLabelId = 2132019029;

}
