/*
 * The ids are static but not final, so callers read them at run time rather than as inlined
 * constants, and code can reassign them.
 */
package media.di;

/**
 * Layouts of the media views, by number (pinned in res/values/public_tech.xml).
 */
public final class MediaLayoutIds {
    /**
     * Only this id is written in hex. The eight decimal ids run consecutively from layoutIconLabel
     * to layoutThumbnailItem.
     */
    public static int layoutHomeBanner = 0x7f0d3100;
    public static int layoutIconLabel = 2131572504;
    public static int layoutIconTitle = 2131572505;
    public static int layoutListAction = 2131572506;
    public static int layoutMediaCard = 2131572507;
    public static int layoutPdfViewer = 2131572508;
    public static int layoutRoundedCard = 2131572509;
    public static int layoutRoundedCardDetail = 2131572510;
    public static int layoutThumbnailItem = 2131572511;
}
