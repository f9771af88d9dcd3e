package app.injection;

/**
 * Not final, so every reader sees the current value and any code may reassign it. Names ending in
 * 0 are separate fields, not offsets of their letter. For example, viewA is 2131361875 and viewA0
 * is 2131364180. Value order does not follow name order: viewUpperA is 2131362857, greater than
 * viewZ at 2131362834. The largest value, 2131364339 in viewUpperF0, is below Integer.MAX_VALUE
 * (2147483647), so every int stays positive.
 */
public final class ViewIds {
    public static int viewUpperA = 2131362857;
    public static int viewUpperA0 = 2131364298;
    public static int viewUpperB = 2131362871;
    public static int viewUpperB0 = 2131364306;
    public static int viewUpperC = 2131362872;
    public static int viewUpperC0 = 2131364308;
    public static int viewUpperD = 2131362990;
    public static int viewUpperD0 = 2131364316;
    public static int viewUpperE = 2131363024;
    public static int viewUpperE0 = 2131364317;
    public static int viewUpperF = 2131363080;
    public static int viewUpperF0 = 2131364339;
    public static int viewUpperG = 2131363139;
    public static int viewUpperH = 2131363211;
    public static int viewUpperI = 2131363492;
    public static int viewUpperJ = 2131363660;
    public static int viewUpperK = 2131363710;
    public static int viewUpperL = 2131363713;
    public static int viewUpperM = 2131363714;
    public static int viewUpperN = 2131363715;
    public static int viewUpperO = 2131363796;
    public static int viewUpperP = 2131363797;
    public static int viewUpperQ = 2131363804;
    public static int viewUpperR = 2131363919;
    public static int viewUpperS = 2131363936;
    public static int viewUpperT = 2131364173;
    public static int viewUpperU = 2131364174;
    public static int viewUpperV = 2131364175;
    public static int viewUpperW = 2131364176;
    public static int viewUpperX = 2131364177;
    public static int viewUpperY = 2131364178;
    public static int viewUpperZ = 2131364179;
    public static int viewA = 2131361875;
    public static int viewA0 = 2131364180;
    public static int viewB = 2131361900;
    public static int viewB0 = 2131364181;
    public static int viewC = 2131361925;
    public static int viewC0 = 2131364182;
    public static int viewD = 2131362270;
    public static int viewD0 = 2131364183;
    public static int viewE = 2131362274;
    public static int viewE0 = 2131364184;
    public static int viewF = 2131362390;
    public static int viewF0 = 2131364186;
    public static int viewG = 2131362391;
    public static int viewG0 = 2131364187;
    public static int viewH = 2131362413;
    public static int viewH0 = 2131364188;
    public static int viewI = 2131362447;
    public static int viewI0 = 2131364189;
    public static int viewJ = 2131362448;
    public static int viewJ0 = 2131364191;
    public static int viewK = 2131362449;
    public static int viewK0 = 2131364261;
    public static int viewL = 2131362450;
    public static int viewL0 = 2131364262;
    public static int viewM = 2131362452;
    public static int viewM0 = 2131364263;
    public static int viewN = 2131362453;
    public static int viewN0 = 2131364264;
    public static int viewO = 2131362636;
    public static int viewO0 = 2131364265;
    public static int viewP = 2131362810;
    public static int viewP0 = 2131364266;
    public static int viewQ = 2131362814;
    public static int viewQ0 = 2131364267;
    public static int viewR = 2131362819;
    public static int viewR0 = 2131364268;
    public static int viewS = 2131362820;
    public static int viewS0 = 2131364269;
    public static int viewT = 2131362823;
    public static int viewT0 = 2131364278;
    public static int viewU = 2131362825;
    public static int viewU0 = 2131364279;
    public static int viewV = 2131362826;
    public static int viewV0 = 2131364280;
    public static int viewW = 2131362827;
    public static int viewW0 = 2131364281;
    public static int viewX = 2131362830;
    public static int viewX0 = 2131364282;
    public static int viewY = 2131362832;
    public static int viewY0 = 2131364283;
    public static int viewZ = 2131362834;
    public static int viewZ0 = 2131364284;

    // Main screen: its views, bottom menu items, graph destinations and actions.
    public static int navHostFragment = 2131364342;
    public static int bottomNavigation = 2131364343;
    public static int firstTabDestination = 2131364344;
    public static int secondTabDestination = 2131364345;
    public static int thirdTabDestination = 2131364346;
    public static int fourthTabDestination = 2131364347;
    public static int favoritesItem = 2131364348;
    public static int favoritesDestination = 2131364349;
    public static int navigationResultDestination = 2131364350;
    public static int home = 2131364351;
    public static int brand = 2131364352;
    public static int nomenclature = 2131364353;
    public static int product = 2131364354;
    public static int store = 2131364355;
    public static int webview = 2131364356;
    public static int contact = 2131364357;
    public static int loyaltyPointsConversion = 2131364358;
    public static int myAccount = 2131364359;
    public static int receipts = 2131364360;
    public static int wishlists = 2131364361;
    public static int orders = 2131364362;
    public static int wallet = 2131364363;
    public static int loyaltyHome = 2131364364;
    public static int addresses = 2131364365;
    public static int messageCenter = 2131364366;
    public static int actionHomeToSearch = 2131364367;
    public static int actionHomeToStore = 2131364368;
    public static int actionHomeToPdp = 2131364369;
    public static int actionHomeToWebview = 2131364370;
    public static int actionHomeToNomenclature = 2131364371;
    public static int actionAfterPdp = 2131364372;
    public static int actionAfterStore = 2131364373;
    public static int actionAfterWebview = 2131364374;
    public static int actionAfterNomenclature = 2131364375;
    /** The badge of unread messages sits on the fourth tab, whose screen holds the message center. */
    public static int basketItem = 2131364347;
}
