/*
 * Drawable ids. res_7f0804e8 holds 2131231976, the same value as AppDrawables.res_7f0804e8.
 */
package app.inject;

public final class NomenclatureDrawables {
    public static int res_7f0804be = 2131231934;
    public static int res_7f0804e8 = 2131231976;
    public static int res_7f080531 = 2131232049;
    public static int res_7f0805b4 = 2131232180;
}
