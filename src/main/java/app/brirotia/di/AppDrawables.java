/*
 * Holds drawable resource ids as int fields. For example, res_7f0807e0 holds 2131232736, which is
 * 0x7f0807e0, the hex in its name.
 */
package app.brirotia.di;

public final class AppDrawables {
    /**
     * The first five fields ascend among themselves but are larger than every value after them.
     * The rest ascend from 2131231148, so a field's position in the list does not give its order
     * by value.
     */
    public static int res_7f0807e0 = 2131232736;
    public static int res_7f0807f5 = 2131232757;
    public static int res_7f080827 = 2131232807;
    public static int res_7f08092e = 2131233070;
    public static int res_7f080932 = 2131233074;
    public static int res_7f0801ac = 2131231148;
    public static int res_7f08020c = 2131231244;
    public static int res_7f08020d = 2131231245;
    public static int res_7f08020e = 2131231246;
    public static int res_7f080245 = 2131231301;
    public static int res_7f080249 = 2131231305;
    public static int res_7f080287 = 2131231367;
    public static int res_7f0802a6 = 2131231398;
    public static int res_7f0802a7 = 2131231399;
    public static int res_7f0802a8 = 2131231400;
    public static int res_7f0802a9 = 2131231401;
    public static int res_7f0802ac = 2131231404;
    public static int res_7f0802ad = 2131231405;
    public static int res_7f0802ed = 2131231469;
    public static int res_7f0804e3 = 2131231971;
    /**
     * This field holds 2131231976, the same value as NomenclatureDrawables.res_7f0804e8, so the
     * two fields name one id.
     */
    public static int res_7f0804e8 = 2131231976;
    public static int res_7f080551 = 2131232081;
    public static int res_7f080574 = 2131232116;
    public static int res_7f08057f = 2131232127;
    public static int res_7f0805a8 = 2131232168;
    public static int res_7f0805b3 = 2131232179;
    public static int res_7f08068d = 2131232397;
    public static int res_7f0806a0 = 2131232416;
    public static int res_7f0806c4 = 2131232452;
    public static int res_7f0807a5 = 2131232677;
    public static int res_7f0807aa = 2131232682;
}
