/*
 * Holds five int values in public static fields, assigned in the static initializer. They are not
 * final, so any code can change them.
 */
package app.resources2;

public final class ViewIds {

    public static int view_one;

    public static int view_two;

    public static int view_three;

    public static int view_four;

    public static int view_five;

    static {
        view_one = 2131362180;
        view_two = 2131362189;
        view_three = 2131362557;
        view_four = 2131362902;
        view_five = 2131363139;
    }
}
