/*
 * Holds string identifiers as static int fields whose value in hexadecimal equals the field name
 * suffix, e.g. 0x7f140491 is 2132018321. Fields appear in ascending value order, in small clusters
 * separated by larger gaps.
 */
package app.resources5;

/**
 * Identifiants des chaines de caractères
 */
public final class StringRes {
    
    public static int string_7f140491 = 2132018321;
    public static int string_7f140492 = 2132018322;
    /**
     * The value rises by 731 from the previous field.
     */
    public static int string_7f14076d = 2132019053;
    public static int string_7f140770 = 2132019056;
    public static int string_7f140778 = 2132019064;
    public static int string_7f14077a = 2132019066;
    public static int string_7f14077b = 2132019067;
    public static int string_7f14077d = 2132019069;
    public static int string_7f14077e = 2132019070;
    public static int string_7f14077f = 2132019071;
    public static int string_7f140780 = 2132019072;
    public static int string_7f140781 = 2132019073;
    /**
     * The value rises by 8 from the previous field, then eight consecutive values follow, up to
     * 2132019088.
     */
    public static int string_7f140789 = 2132019081;
    public static int string_7f14078a = 2132019082;
    public static int string_7f14078b = 2132019083;
    public static int string_7f14078c = 2132019084;
    public static int string_7f14078d = 2132019085;
    public static int string_7f14078e = 2132019086;
    public static int string_7f14078f = 2132019087;
    public static int string_7f140790 = 2132019088;
    public static int string_7f140b18 = 2132019992;
    public static int string_7f140c44 = 2132020292;
    public static int string_7f140c45 = 2132020293;
}
