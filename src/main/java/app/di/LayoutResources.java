/*
 * Holds int values in public static non-final fields: twenty-two letter-named fields filled by the
 * static block, followed by seven named fields set by their own initializers.
 */
package app.di;

public final class LayoutResources
{
    public static int layoutA;
    public static int layoutB;
    public static int layoutC;
    public static int layoutD;
    public static int layoutE;
    public static int layoutF;
    public static int layoutG;
    public static int layoutH;
    public static int layoutI;
    public static int layoutJ;
    public static int layoutK;
    public static int layoutL;
    public static int layoutM;
    public static int layoutN;
    public static int layoutO;
    public static int layoutP;
    public static int layoutQ;
    public static int layoutR;
    public static int layoutS;
    public static int layoutT;
    public static int layoutU;
    public static int layoutV;

    /**
     * Runs once at class initialization, before the named field initializers below, because Java
     * runs static initializers in source order; until it runs, the letter-named fields read zero.
     */
    static
    {
        layoutA = 2131558490;
        layoutB = 2131558503;
        layoutC = 2131558504;
        layoutD = 2131558507;
        layoutE = 2131558508;
        layoutF = 2131558511;
        layoutG = 2131558512;
        layoutH = 2131558513;
        layoutI = 2131558514;
        layoutJ = 2131558585;
        layoutK = 2131558611;
        layoutL = 2131558798;
        layoutM = 2131558822;
        layoutN = 2131558823;
        layoutO = 2131558824;
        layoutP = 2131558825;
        layoutQ = 2131558828;
        layoutR = 2131558829;
        layoutS = 2131558833;
        layoutT = 2131558834;
        layoutU = 2131558835;
        layoutV = 2131558836;
    }

    // Layouts of the app.ui.binding4 bindings.
    public static int actionMessage = 2131572487;
    /**
     * Any code can reassign these fields, since none is final; readers see the current value, not
     * one inlined at compile time.
     */
    public static int simpleList = 2131572488;
    public static int tabsLayout = 2131572489;
    public static int productDetail = 2131572490;
    public static int productInfo = 2131572491;
    public static int emptyItem = 2131572514;
    public static int noQuestion = 2131572515;
}
