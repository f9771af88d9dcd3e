/*
 * Mutable public static int fields: none is final, so an assignment anywhere changes the value
 * every later reader sees, and none can act as a switch case label. The fields are declared in no
 * particular order. Code that wants a fixed set should copy the values it needs rather than rely
 * on declaration order.
 */
package com.seltaro.galbeza.wallet;

// String resource ids of the wallet module.
public final class WalletStringIds {
    public static int walletTitle = 2132018914;
    /**
     * Within the stringResUpper series, and separately within the stringResLower series, the value
     * rises with the letter. Sorting those fields by name therefore gives the same order as
     * sorting by value, even though they are declared out of order.
     */
    public static int stringResUpperF = 2132019102;
    public static int stringResUpperG = 2132019103;
    public static int stringResUpperJ = 2132019107;
    public static int stringResUpperI = 2132019106;
    public static int stringResUpperH = 2132019105;
    public static int stringResUpperU = 2132020449;
    public static int stringResUpperT = 2132020448;
    public static int stringResUpperK = 2132019500;
    public static int stringResUpperN = 2132019503;
    public static int stringResUpperM = 2132019502;
    public static int stringResUpperL = 2132019501;
    public static int stringResUpperB = 2132018829;
    public static int stringResUpperE = 2132019101;
    public static int stringResUpperD = 2132019032;
    /**
     * emptyScreenTitle and emptyScreenContent are one apart, while emptyScreenFootnote lies in a
     * different part of the range.
     */
    public static int emptyScreenTitle = 2132020442;
    public static int stringResLowerZ = 2132018517;
    public static int stringResUpperQ = 2132020289;
    public static int stringResUpperP = 2132020288;
    public static int emptyScreenContent = 2132020443;
    public static int stringResUpperO = 2132020287;
    public static int stringResUpperA = 2132018809;
    public static int stringResLowerJ = 2132018495;
    public static int stringResLowerY = 2132018510;
    public static int stringResLowerI = 2132018494;
    public static int stringResLowerX = 2132018509;
    public static int stringResLowerR = 2132018503;
    public static int stringResLowerQ = 2132018502;
    public static int stringResLowerS = 2132018504;
    public static int stringResLowerP = 2132018501;
    public static int stringResLowerU = 2132018506;
    public static int stringResLowerO = 2132018500;
    public static int stringResLowerN = 2132018499;
    public static int stringResLowerM = 2132018498;
    public static int stringResLowerL = 2132018497;
    public static int stringResLowerK = 2132018496;
    public static int stringResLowerW = 2132018508;
    public static int stringResLowerT = 2132018505;
    public static int stringResLowerV = 2132018507;
    public static int stringResLowerC = 2132018308;
    public static int stringResLowerA = 2132017578;
    public static int emptyScreenFootnote = 2132018423;
    public static int stringResLowerH = 2132018493;
    public static int stringResLowerG = 2132018492;
    public static int stringResLowerB = 2132018013;
    public static int stringResLowerD = 2132018403;
    public static int stringResLowerE = 2132018406;
    /**
     * editLabel through validLabel, funding_webview_title included, hold consecutive values one
     * apart, in the alphabetical order of their names.
     */
    public static int editLabel = 2132025462;
    public static int errorScreenButton = 2132025463;
    public static int errorScreenContent = 2132025464;
    public static int errorScreenFootnote = 2132025465;
    public static int errorScreenTitle = 2132025466;
    public static int expiredLabel = 2132025467;
    public static int expiryPrefix = 2132025468;
    public static int fundingCardsTitle = 2132025469;
    public static int fundingDescription = 2132025470;
    public static int fundingTitle = 2132025471;
    public static int fundingWarning = 2132025472;
    public static int funding_webview_title = 2132025473;
    public static int removeCardCancel = 2132025474;
    public static int removeCardConfirm = 2132025475;
    public static int removeCardDialogCancel = 2132025476;
    public static int removeCardDialogConfirm = 2132025477;
    public static int removeCardDialogMessage = 2132025478;
    public static int removeCardMessage = 2132025479;
    public static int removeCardTitle = 2132025480;
    public static int startFundingButton = 2132025481;
    public static int startFundingTitle = 2132025482;
    public static int validLabel = 2132025483;
}
