/*
 * Names view ids as static non-final ints, so they are read at run time rather than inlined as
 * constants, and they can be reassigned.
 */
package media.di;

/**
 * View ids of the media layouts, by number (pinned in res/values/public_tech.xml).
 */
public final class MediaViewIds {
    /**
     * banner alone is in hex. The decimal fields follow in alphabetical order by name, not by
     * value.
     */
    public static int banner = 0x7f0a3100;
    /**
     * From subtitle to thumbnail, 22 numbers form a gap-free run with each used once. description,
     * divider, icon, image, itemIcon, itemSubtitle, itemTitle, recyclerView and title lie outside
     * it. No two fields share a number.
     */
    public static int actionButton = 2131376064;
    public static int animation = 2131376063;
    public static int badge = 2131376060;
    public static int button = 2131376055;
    public static int caption = 2131376061;
    public static int card = 2131376068;
    public static int cardImage = 2131376057;
    public static int cardSubtitle = 2131376071;
    public static int cardTitle = 2131376070;
    public static int contentLayout = 2131376059;
    public static int description = 2131375878;
    public static int detail = 2131376056;
    public static int divider = 2131375872;
    public static int footer = 2131376062;
    public static int frameContainer = 2131376058;
    public static int guideline = 2131376054;
    /**
     * icon and title fall well below every other decimal id here.
     */
    public static int icon = 2131362850;
    public static int image = 2131376041;
    public static int itemIcon = 2131376006;
    public static int itemSubtitle = 2131376002;
    public static int itemTitle = 2131376001;
    public static int label = 2131376073;
    public static int pdfView = 2131376066;
    public static int previewImage = 2131376065;
    public static int price = 2131376072;
    public static int recyclerView = 2131375884;
    public static int roundedLayout = 2131376069;
    public static int statusText = 2131376067;
    public static int subtitle = 2131376053;
    public static int thumbnail = 2131376074;
    public static int title = 2131363985;
}
