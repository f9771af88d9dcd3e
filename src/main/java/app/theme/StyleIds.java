/*
 * Holds seven int values in public static fields, set in the static initializer. Being non-final,
 * they are read at run time rather than inlined into callers.
 */
package app.theme;

public final class StyleIds {

    public static int style_one;

    public static int style_two;

    public static int style_three;

    public static int style_four;

    public static int style_five;

    public static int style_six;

    public static int style_seven;

    static {
        style_one = 2132018332;
        style_two = 2132019734;
        style_three = 2132019875;
        style_four = 2132019937;
        style_five = 2132019938;
        style_six = 2132019980;
        style_seven = 2132019981;
    }
}
