/*
 * Holds two animation resource ids. For example, res_7f010038 holds 2130772024, which is
 * 0x7f010038.
 */
package app.inject;

public final class NomenclatureAnims {
    public static int res_7f010038 = 2130772024;
    public static int res_7f01003c = 2130772028;
}
