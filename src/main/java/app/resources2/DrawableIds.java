/*
 * Holds ten int values in public static fields, assigned in the static initializer when the class
 * is first used. The fields are not final, so they are not compile-time constants, and readers
 * load the current value at run time.
 */
package app.resources2;

public final class DrawableIds {

    public static int drawable_one;

    public static int drawable_two;

    public static int drawable_three;

    public static int drawable_four;

    public static int drawable_five;

    public static int drawable_six;

    public static int drawable_seven;

    public static int drawable_eight;

    public static int drawable_nine;

    public static int drawable_ten;

    static {
        drawable_one = 2131231463;
        drawable_two = 2131231464;
        drawable_three = 2131231465;
        drawable_four = 2131231466;
        drawable_five = 2131231467;
        drawable_six = 2131231468;
        drawable_seven = 2131231469;
        drawable_eight = 2131231470;
        drawable_nine = 2131231471;
        drawable_ten = 2131231472;
    }
}
