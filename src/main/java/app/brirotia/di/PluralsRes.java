/*
 * Holds plural resource ids. itemCount and ticketItems take the consecutive values 2131894272 and
 * 2131894273.
 */
package app.brirotia.di;

public final class PluralsRes {
    public static int res_7f120004 = 2131886084;
    public static int res_7f120022 = 2131886114;
    public static int itemCount = 2131894272;
    public static int ticketItems = 2131894273;
}
