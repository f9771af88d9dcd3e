/*
 * Holds int values in public static fields for other code to read. The nineteen letter-named
 * fields start at zero and get their values from the static block, which runs when the class is
 * first initialized. The named fields below get theirs from their own initializers, which run
 * after the block because Java runs static initializers in source order. None of the fields is
 * final, so each read sees the latest value, and any assignment elsewhere changes what every
 * reader gets.
 */
package app.di;

public final class DrawableResources
{
    public static int drawableA;
    public static int drawableB;
    public static int drawableC;
    public static int drawableD;
    public static int drawableE;
    public static int drawableF;
    public static int drawableG;
    public static int drawableH;
    public static int drawableI;
    public static int drawableJ;
    public static int drawableK;
    public static int drawableL;
    public static int drawableM;
    public static int drawableN;
    public static int drawableO;
    public static int drawableP;
    public static int drawableQ;
    public static int drawableR;
    public static int drawableS;

    /**
     * Runs once when the class is initialized; until then each letter-named field holds its
     * default of zero.
     */
    static
    {
        drawableA = 2131231260;
        drawableB = 2131231452;
        drawableC = 2131231820;
        drawableD = 2131231893;
        drawableE = 2131231903;
        drawableF = 2131231904;
        drawableG = 2131231908;
        drawableH = 2131231991;
        drawableI = 2131232115;
        drawableJ = 2131232132;
        drawableK = 2131232380;
        drawableL = 2131232388;
        drawableM = 2131232677;
        drawableN = 2131232682;
        drawableO = 2131232757;
        drawableP = 2131232807;
        drawableQ = 2131233046;
        drawableR = 2131233073;
        drawableS = 2131233190;
    }
    /**
     * Unlike the fields above, these get their values from their own initializers, which run in
     * source order after the static block.
     */
    public static int addToCart = 2131233792;
    public static int addToCartIcon = 2131233793;
    public static int addedIcon = 2131233794;
    public static int addedToCart = 2131233795;
    public static int addedToCartIcon = 2131233796;
    public static int avatarPlaceholder = 2131233797;
    public static int boughtTogetherAddIcon = 2131233798;
    public static int collapseIcon = 2131233799;
    public static int collapsedButtonIcon = 2131233800;
    public static int collapsedIcon = 2131233801;
    public static int expandIcon = 2131233802;
    public static int expandedButtonIcon = 2131233803;
    public static int expandedIcon = 2131233804;
    public static int goToStoreIcon = 2131233805;
    public static int ic_phone_outlined = 2131233806;
    public static int ic_recommend = 2131233807;
    public static int iconCollapse = 2131233808;
    public static int iconDislike = 2131233809;
    public static int iconExpand = 2131233810;
    public static int iconLike = 2131233811;
    public static int linkIcon = 2131233812;
    public static int loaderButtonIcon = 2131233813;
    public static int sampleIcon = 2131233814;
    public static int selectStoreButtonIcon = 2131233815;
    public static int showFirstnameIcon = 2131233816;
    public static int unpublishedProductImage = 2131233817;
    public static int uploadPictureIcon = 2131233818;
    public static int wishlistDialogIcon = 2131233819;
    public static int placeholder = 2131243520;
}
