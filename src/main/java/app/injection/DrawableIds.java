/*
 * Holds drawable resource ids as static ints. The fields are not final, so any code can reassign
 * them, and readers always see the current value. Lettered ids come first and named ids follow.
 */
package app.injection;

public final class DrawableIds {
    /**
     * Listed first, but its id is larger than every other lettered id, including drawableZ.
     */
    public static int drawableUpperA = 2131233077;
    /**
     * From here to drawableZ the ids rise strictly, so the letter order matches the numeric order.
     */
    public static int drawableA = 2131231021;
    public static int drawableB = 2131231079;
    public static int drawableC = 2131231145;
    public static int drawableD = 2131231247;
    public static int drawableE = 2131231258;
    public static int drawableF = 2131231358;
    public static int drawableG = 2131231366;
    public static int drawableH = 2131231426;
    public static int drawableI = 2131231554;
    public static int drawableJ = 2131231765;
    public static int drawableK = 2131231903;
    public static int drawableL = 2131231934;
    public static int drawableM = 2131231963;
    public static int drawableN = 2131231976;
    public static int drawableO = 2131232004;
    public static int drawableP = 2131232101;
    public static int drawableQ = 2131232115;
    public static int drawableR = 2131232120;
    public static int drawableS = 2131232129;
    public static int drawableT = 2131232149;
    public static int drawableU = 2131232166;
    public static int drawableV = 2131232346;
    public static int drawableW = 2131232452;
    public static int drawableX = 2131232558;
    public static int drawableY = 2131232689;
    public static int drawableZ = 2131233071;

    /**
     * From advantageIcon to swipeIcon the ids rise by one per field, with a single exception.
     * loyaltyCard's id lies outside that range, so ordersIcon is two above logout instead of one.
     */
    public static int advantageIcon = 2131233191;
    public static int badge = 2131233192;
    public static int badgeIcon = 2131233193;
    public static int completionIcon = 2131233194;
    public static int deleteAccountIcon = 2131233195;
    public static int divider = 2131233196;
    public static int home_banner_bubble = 2131233197;
    public static int home_banner_catalog = 2131233198;
    public static int home_banner_store_services = 2131233199;
    public static int ic_gift_card = 2131233200;
    public static int ic_lm_close_m = 2131233201;
    public static int ic_magazine = 2131233202;
    public static int ic_see_more = 2131233203;
    public static int ic_store_locator = 2131233204;
    public static int itemIcon = 2131233205;
    public static int languageIcon = 2131233206;
    public static int logout = 2131233207;
    /**
     * This id is larger than every other id in this class, drawableUpperA included.
     */
    public static int loyaltyCard = 2131234309;
    public static int ordersIcon = 2131233209;
    public static int receiptsIcon = 2131233210;
    public static int scannerIcon = 2131233211;
    public static int seeAllIcon = 2131233212;
    public static int swipeIcon = 2131233213;
}
