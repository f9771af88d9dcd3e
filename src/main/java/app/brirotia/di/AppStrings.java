package app.brirotia.di;

/**
 * Declaration order is not numeric, so neighbouring lines are not neighbouring values, and
 * reordering has no effect.
 */
public final class AppStrings {
    /**
     * The base is 0x7f140000, which is 2132017152, plus the name's last four hex digits. For
     * example, 0x0433 is 1075, which gives 2132018227.
     */
    public static int res_7f140433 = 2132018227;
    public static int res_7f140995 = 2132019605;
    public static int res_7f14043e = 2132018238;
    public static int res_7f140997 = 2132019607;
    public static int res_7f14059d = 2132018589;
    public static int res_7f140999 = 2132019609;
    public static int res_7f14059e = 2132018590;
    public static int res_7f14099a = 2132019610;
    public static int res_7f140714 = 2132018964;
    public static int res_7f14099b = 2132019611;
    public static int res_7f140755 = 2132019029;
    public static int res_7f14099d = 2132019613;
    public static int res_7f1408c4 = 2132019396;
    public static int res_7f14099e = 2132019614;
    public static int res_7f1408c6 = 2132019398;
    public static int res_7f1409a1 = 2132019617;
    public static int res_7f1408c7 = 2132019399;
    public static int res_7f1409a2 = 2132019618;
    public static int res_7f1408c8 = 2132019400;
    public static int res_7f1409a9 = 2132019625;
    public static int res_7f1408c9 = 2132019401;
    public static int res_7f1409aa = 2132019626;
    public static int res_7f1408ca = 2132019402;
    public static int res_7f1409ab = 2132019627;
    public static int res_7f1408cb = 2132019403;
    public static int res_7f1409be = 2132019646;
    public static int res_7f1408cc = 2132019404;
    public static int res_7f1409c1 = 2132019649;
    public static int res_7f1408cd = 2132019405;
    public static int res_7f1409c2 = 2132019650;
    public static int res_7f1408cf = 2132019407;
    public static int res_7f1409c5 = 2132019653;
    public static int res_7f1408d1 = 2132019409;
    public static int res_7f1409c6 = 2132019654;
    public static int res_7f1408d5 = 2132019413;
    public static int res_7f1409c9 = 2132019657;
    public static int res_7f1408d6 = 2132019414;
    public static int res_7f1409ca = 2132019658;
    public static int res_7f1408d7 = 2132019415;
    public static int res_7f140b03 = 2132019971;
    public static int res_7f1408d8 = 2132019416;
    public static int res_7f140b27 = 2132020007;
    public static int res_7f1408da = 2132019418;
    public static int res_7f140b29 = 2132020009;
    public static int res_7f1408db = 2132019419;
    public static int res_7f140b2f = 2132020015;
    public static int res_7f1408dd = 2132019421;
    public static int res_7f140b4f = 2132020047;
    public static int res_7f1408de = 2132019422;
    public static int res_7f140b51 = 2132020049;
    public static int res_7f1408df = 2132019423;
    public static int res_7f140b52 = 2132020050;
    /**
     * The lowest value, 2132017170 for 0x7f140012, sits midway through the list, and lookups by
     * name are unaffected.
     */
    public static int res_7f140012 = 2132017170;
    public static int res_7f1408e0 = 2132019424;
    public static int res_7f140b67 = 2132020071;
    public static int res_7f140034 = 2132017204;
    public static int res_7f1408e1 = 2132019425;
    public static int res_7f140b69 = 2132020073;
    public static int res_7f14005f = 2132017247;
    public static int res_7f1408e3 = 2132019427;
    public static int res_7f140b6a = 2132020074;
    public static int res_7f1400b6 = 2132017334;
    public static int res_7f1408e4 = 2132019428;
    public static int res_7f140b6c = 2132020076;
    public static int res_7f1400f7 = 2132017399;
    public static int res_7f1408e5 = 2132019429;
    public static int res_7f140b6e = 2132020078;
    public static int res_7f140111 = 2132017425;
    public static int res_7f1408e6 = 2132019430;
    public static int res_7f140b85 = 2132020101;
    public static int res_7f140116 = 2132017430;
    public static int res_7f1408ea = 2132019434;
    public static int res_7f140c27 = 2132020263;
    public static int res_7f140118 = 2132017432;
    public static int res_7f1408ec = 2132019436;
    public static int res_7f140c3c = 2132020284;
    public static int res_7f140119 = 2132017433;
    public static int res_7f1408ed = 2132019437;
    public static int res_7f140cd9 = 2132020441;
    public static int res_7f14011b = 2132017435;
    public static int res_7f1408ee = 2132019438;
    /**
     * The highest value, 2132020447, still fits an int, whose maximum is 2147483647.
     */
    public static int res_7f140cdf = 2132020447;
    public static int res_7f14011d = 2132017437;
    public static int res_7f1408ef = 2132019439;
    public static int res_7f140125 = 2132017445;
    public static int res_7f1408f1 = 2132019441;
    public static int res_7f14012c = 2132017452;
    public static int res_7f1408f2 = 2132019442;
    public static int res_7f14012d = 2132017453;
    public static int res_7f1408f3 = 2132019443;
    public static int res_7f14013c = 2132017468;
    public static int res_7f1408f6 = 2132019446;
    public static int res_7f14013d = 2132017469;
    public static int res_7f1408f7 = 2132019447;
    public static int res_7f14013e = 2132017470;
    public static int res_7f1408f8 = 2132019448;
    public static int res_7f14013f = 2132017471;
    public static int res_7f14092c = 2132019500;
    public static int res_7f14014d = 2132017485;
    public static int res_7f14098a = 2132019594;
    public static int res_7f14014f = 2132017487;
    public static int res_7f14098b = 2132019595;
    public static int res_7f14016f = 2132017519;
    public static int res_7f14098c = 2132019596;
    public static int res_7f1401a0 = 2132017568;
    public static int res_7f14098d = 2132019597;
    public static int res_7f14035d = 2132018013;
    public static int res_7f140990 = 2132019600;
    public static int res_7f14037b = 2132018043;
    public static int res_7f140991 = 2132019601;
    public static int res_7f14037c = 2132018044;
    public static int res_7f140993 = 2132019603;
    public static int res_7f1403e6 = 2132018150;
    /**
     * These fields are neither final nor volatile, so a write from one thread is not guaranteed to
     * be visible to another.
     */
    public static int res_7f140994 = 2132019604;
}
