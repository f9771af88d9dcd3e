/*
 * Holds view identifiers as public static ints: twenty-six literal Upper fields, thirty-three
 * literal Lower fields, and twelve fields copied from R.id when the class loads. None is final, so
 * any code can reassign them.
 */
package com.seltaro.galbeza.scanner;

public final class ViewIdRes {
    /**
     * Upper fields run from A to Z, one literal value each.
     */
    public static int viewIdUpperA = 2131362927;

    public static int viewIdUpperB = 2131363007;

    public static int viewIdUpperC = 2131363019;

    public static int viewIdUpperD = 2131363139;

    public static int viewIdUpperE = 2131363504;

    public static int viewIdUpperF = 2131363610;

    public static int viewIdUpperG = 2131363611;

    public static int viewIdUpperH = 2131363612;

    public static int viewIdUpperI = 2131363614;

    public static int viewIdUpperJ = 2131363615;

    public static int viewIdUpperK = 2131363617;

    public static int viewIdUpperL = 2131363618;

    public static int viewIdUpperM = 2131363619;

    public static int viewIdUpperN = 2131363620;

    public static int viewIdUpperO = 2131363678;

    public static int viewIdUpperP = 2131363679;

    public static int viewIdUpperQ = 2131363680;

    public static int viewIdUpperR = 2131363681;

    public static int viewIdUpperS = 2131363682;

    public static int viewIdUpperT = 2131363684;

    public static int viewIdUpperU = 2131363686;

    public static int viewIdUpperV = 2131363704;

    public static int viewIdUpperW = 2131363751;

    public static int viewIdUpperX = 2131363943;

    public static int viewIdUpperY = 2131363944;

    public static int viewIdUpperZ = 2131363945;

    /**
     * Lower fields run from A to Z, with extra A0 to G0 fields placed after their matching
     * letters.
     */
    public static int viewIdLowerA = 2131361982;

    public static int viewIdLowerA0 = 2131363950;

    public static int viewIdLowerB = 2131362119;

    public static int viewIdLowerB0 = 2131363962;

    public static int viewIdLowerC = 2131362120;

    public static int viewIdLowerC0 = 2131363963;

    public static int viewIdLowerD = 2131362240;

    public static int viewIdLowerD0 = 2131363985;

    public static int viewIdLowerE = 2131362241;

    public static int viewIdLowerE0 = 2131363992;

    public static int viewIdLowerF = 2131362250;

    public static int viewIdLowerF0 = 2131363996;

    public static int viewIdLowerG = 2131362265;

    public static int viewIdLowerG0 = 2131364008;

    public static int viewIdLowerH = 2131362392;

    public static int viewIdLowerI = 2131362399;

    public static int viewIdLowerJ = 2131362409;

    public static int viewIdLowerK = 2131362449;

    public static int viewIdLowerL = 2131362453;

    public static int viewIdLowerM = 2131362459;

    public static int viewIdLowerN = 2131362460;

    public static int viewIdLowerO = 2131362461;

    public static int viewIdLowerP = 2131362462;

    public static int viewIdLowerQ = 2131362689;

    public static int viewIdLowerR = 2131362804;

    public static int viewIdLowerS = 2131362858;

    public static int viewIdLowerT = 2131362879;

    public static int viewIdLowerU = 2131362880;

    public static int viewIdLowerV = 2131362881;

    public static int viewIdLowerW = 2131362887;

    public static int viewIdLowerX = 2131362889;

    public static int viewIdLowerY = 2131362900;

    public static int viewIdLowerZ = 2131362919;

    /**
     * From here down, each value is copied from R.id when the class loads, so these follow the
     * resource table instead of holding literals.
     */
    public static int actionScannerBarcodeToNoResults = R.id.action_scanner_barcode_to_no_results;

    /**
     * Most of these read ids with a scanner_item_ prefix, which the field names leave out.
     */
    public static int titleView = R.id.scanner_item_title_view;

    public static int subtitleView = R.id.scanner_item_subtitle_view;

    public static int thumbImage = R.id.scanner_item_thumb_image;

    public static int iconImage = R.id.scanner_item_icon_image;

    public static int badgeImage = R.id.scanner_item_badge_image;

    public static int dividerView = R.id.scanner_item_divider_view;

    public static int labelOne = R.id.scanner_item_label_one;

    public static int labelTwo = R.id.scanner_item_label_two;

    public static int priceView = R.id.scanner_item_price_view;

    public static int detailView = R.id.scanner_item_detail_view;

    public static int actionView = R.id.scanner_item_action_view;
}
