/*
 * String resource ids as int fields. For example, res_7f140010 holds 2132017168, which is
 * 0x7f140010. Values ascend down the list. Several come in adjacent runs, such as res_7f1407e6 to
 * res_7f1407e8, which hold 2132019174 to 2132019176.
 */
package app.inject;

public final class NomenclatureStringRes {
    public static int res_7f140010 = 2132017168;
    public static int res_7f140439 = 2132018233;
    public static int res_7f140506 = 2132018438;
    public static int res_7f140507 = 2132018439;
    public static int res_7f14050f = 2132018447;
    public static int res_7f140536 = 2132018486;
    public static int res_7f14068c = 2132018828;
    public static int res_7f140719 = 2132018969;
    public static int res_7f1407ab = 2132019115;
    public static int res_7f1407ac = 2132019116;
    public static int res_7f1407e6 = 2132019174;
    public static int res_7f1407e7 = 2132019175;
    public static int res_7f1407e8 = 2132019176;
    public static int res_7f140815 = 2132019221;
    public static int res_7f140818 = 2132019224;
    /**
     * res_7f1409f8 through res_7f1409fa form another run of three consecutive values, 2132019704
     * to 2132019706.
     */
    public static int res_7f1409f8 = 2132019704;
    public static int res_7f1409f9 = 2132019705;
    public static int res_7f1409fa = 2132019706;
    public static int res_7f140a01 = 2132019713;
    public static int res_7f140ab8 = 2132019896;
    public static int res_7f140b8e = 2132020110;
}
