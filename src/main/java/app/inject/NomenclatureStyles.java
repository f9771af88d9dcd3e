/*
 * Holds one style id, 2131820565, with the same 7f11 prefix as AppStyles.
 */
package app.inject;

public final class NomenclatureStyles {
    public static int res_7f110015 = 2131820565;
}
