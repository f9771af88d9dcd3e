/*
 * Holds int values in public static non-final fields: nine letter-named ones assigned by the
 * static block, and seven named ones set afterwards by their own initializers.
 */
package app.di;

public final class StyleResources
{
    public static int styleA;
    public static int styleB;
    public static int styleC;
    public static int styleD;
    public static int styleE;
    public static int styleF;
    public static int styleG;
    public static int styleH;
    public static int styleI;

    static
    {
        styleA = 2131886101;
        styleB = 2131886102;
        styleC = 2131886108;
        styleD = 2131886109;
        styleE = 2131886110;
        styleF = 2131886111;
        styleG = 2131886112;
        styleH = 2131886113;
        styleI = 2131886121;
    }
    /**
     * Because these are not final, they are not compile-time constants, so code elsewhere reads
     * them at run time.
     */
    public static int answerCountPlural = 2131886336;
    public static int deltaBuyDateMonths = 2131886337;
    public static int deltaBuyDateOneMonth = 2131886338;
    public static int deltaBuyDateYears = 2131886339;
    public static int picturesLimit = 2131886340;
    public static int refurbished_offers_tab = 2132021423;
    public static int standard_offers_tab = 2132021424;
}
