/*
 * Two consecutive ids, 2131886091 and 2131886092, sharing the 7f12 prefix of the PluralsRes
 * fields.
 */
package app.inject;

public final class NomenclatureStrings {
    public static int res_7f12000b = 2131886091;
    public static int res_7f12000c = 2131886092;
}
