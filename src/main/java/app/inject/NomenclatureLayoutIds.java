/*
 * Layout resource ids. For example, res_7f0d002a holds 2131558442. They share the 7f0d prefix with
 * LayoutIds but repeat none of its values.
 */
package app.inject;

public final class NomenclatureLayoutIds {
    public static int res_7f0d002a = 2131558442;
    public static int res_7f0d0095 = 2131558549;
    public static int res_7f0d009b = 2131558555;
    public static int res_7f0d009c = 2131558556;
    public static int res_7f0d00a9 = 2131558569;
    public static int res_7f0d00c7 = 2131558599;
    public static int res_7f0d0187 = 2131558791;
}
