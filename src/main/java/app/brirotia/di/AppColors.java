/*
 * Holds Android resource ids as int fields. For example, res_7f060057 holds 2131099735, which is
 * 0x7f060057, the hex in its own name.
 */
package app.brirotia.di;

public final class AppColors {
    public static int res_7f060057 = 2131099735;
    public static int res_7f06005c = 2131099740;
    public static int res_7f060061 = 2131099745;
    public static int res_7f060063 = 2131099747;
    public static int res_7f060065 = 2131099749;
    public static int res_7f060066 = 2131099750;
    public static int res_7f060075 = 2131099765;
    /**
     * The seven named colors run one apart from 2131107840 to 2131107846, in the order their names
     * sort (uppercase first).
     */
    public static int PRICE_DISCOUNT = 2131107840;
    public static int PRICE_REGULAR = 2131107841;
    public static int disabledTint = 2131107842;
    public static int enabledTint = 2131107843;
    public static int systemBars = 2131107844;
    public static int textDefault = 2131107845;
    public static int textSelected = 2131107846;
}
