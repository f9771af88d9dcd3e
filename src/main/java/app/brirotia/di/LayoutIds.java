/*
 * Collects layout resource ids as int fields. For example, res_7f0d002e holds 2131558446, which is
 * 0x7f0d002e. The named fields form two runs of consecutive values.
 */
package app.brirotia.di;

public final class LayoutIds {
    /**
     * The 7f0d prefix is shared with NomenclatureLayoutIds, though none of the two classes' field
     * values coincide.
     */
    public static int res_7f0d002e = 2131558446;
    public static int res_7f0d002f = 2131558447;
    public static int res_7f0d006d = 2131558509;
    public static int res_7f0d006e = 2131558510;
    public static int res_7f0d00ba = 2131558586;
    public static int res_7f0d00d1 = 2131558609;
    public static int res_7f0d00d5 = 2131558613;
    public static int res_7f0d00d6 = 2131558614;
    public static int res_7f0d00de = 2131558622;
    public static int res_7f0d00df = 2131558623;
    public static int res_7f0d00e0 = 2131558624;
    public static int res_7f0d00fc = 2131558652;
    public static int res_7f0d00fd = 2131558653;
    public static int res_7f0d00fe = 2131558654;
    public static int res_7f0d01ba = 2131558842;
    public static int res_7f0d01bb = 2131558843;
    public static int res_7f0d01bc = 2131558844;
    public static int res_7f0d01bd = 2131558845;
    public static int res_7f0d01be = 2131558846;
    public static int res_7f0d01bf = 2131558847;
    public static int res_7f0d01c0 = 2131558848;
    /**
     * The twelve named layouts from alertInfo to tutorialScreen take 2131572492 to 2131572503, one
     * apart, in alphabetical order of their names.
     */
    public static int alertInfo = 2131572492;
    public static int alertToolbar = 2131572493;
    public static int cardItem = 2131572494;
    public static int detailScreen = 2131572495;
    public static int formDialog = 2131572496;
    public static int header = 2131572497;
    public static int imageText = 2131572498;
    public static int listItem = 2131572499;
    public static int listScreen = 2131572500;
    public static int profileHeader = 2131572501;
    public static int status = 2131572502;
    public static int tutorialScreen = 2131572503;
    /**
     * The wallet's payment card rows (0x7f0d3c00, 0x7f0d3c01), pinned in res/values/public_brirotia.xml.
     */
    public static int item_payment_card_available = 2131573760;
    /**
     * 2131573761 is 0x7f0d3c01, exactly one above the available-card id, matching the second
     * pinned value.
     */
    public static int item_payment_card_unavailable = 2131573761;
}
