/*
 * Holds thirty-five int values in public static fields. Thirty-four of them are assigned in the
 * static initializer below. None is final, so they are not compile-time constants: callers read
 * them at run time, and any code can reassign them.
 */
package app.resources2;

public final class StringIds {

    public static int text_style_one;

    public static int text_style_two;

    public static int text_style_three;

    public static int text_style_four;

    public static int text_style_five;

    public static int text_style_six;

    public static int text_style_seven;

    public static int text_style_eight;

    public static int string_one;

    public static int string_two;

    public static int string_three;

    public static int string_four;

    public static int string_five;

    public static int string_six;

    public static int string_seven;

    public static int string_eight;

    public static int string_nine;

    public static int string_ten;

    public static int string_eleven;

    public static int string_twelve;

    public static int string_thirteen;

    public static int string_fourteen;

    public static int string_fifteen;

    public static int string_sixteen;

    public static int string_seventeen;

    public static int string_eighteen;

    public static int string_nineteen;

    public static int string_twenty;

    public static int string_twenty_one;

    public static int string_twenty_two;

    public static int string_twenty_three;

    public static int string_twenty_four;

    public static int string_twenty_five;

    public static int string_twenty_six;
    /**
     * The only field given its value at its declaration, written in hex. Java runs static
     * initializers in textual order, so this value is already set when the static block starts.
     */
    public static int defaultSubtitle = 0x7f143103;

    static {
        // The values come in runs of consecutive numbers; for example, text_style_one to
        // text_style_three go up by one each.
        text_style_one = 2132019078;
        text_style_two = 2132019079;
        text_style_three = 2132019080;
        text_style_four = 2132019508;
        text_style_five = 2132019509;
        text_style_six = 2132020093;
        text_style_seven = 2132020094;
        text_style_eight = 2132020095;
        string_one = 2132018013;
        string_two = 2132018151;
        string_three = 2132018899;
        string_four = 2132018900;
        string_five = 2132018901;
        string_six = 2132018902;
        string_seven = 2132018903;
        string_eight = 2132018904;
        string_nine = 2132018905;
        string_ten = 2132018906;
        string_eleven = 2132018907;
        string_twelve = 2132018908;
        string_thirteen = 2132018909;
        string_fourteen = 2132018910;
        string_fifteen = 2132018920;
        string_sixteen = 2132018921;
        string_seventeen = 2132018922;
        string_eighteen = 2132018923;
        string_nineteen = 2132018924;
        string_twenty = 2132018925;
        string_twenty_one = 2132018965;
        string_twenty_two = 2132018966;
        string_twenty_three = 2132018967;
        string_twenty_four = 2132018972;
        string_twenty_five = 2132018973;
        string_twenty_six = 2132018974;
    }
}
