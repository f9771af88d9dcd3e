/*
 * Holds string resource IDs as mutable static int fields that callers pass to resource lookups
 * such as getString. The fields carry no text; each value only selects an entry in the packaged
 * resources, so a wrong number yields a different string or a failed lookup rather than a compile
 * error. Because none is final they are not compile-time constants, so they cannot appear as
 * switch case labels, and any code that assigns one changes it for every later reader.
 */
package app.resources3;

public final class StringRes {
    public static int stringOne = 2132017168;
    public static int stringTwo = 2132018013;
    public static int stringThree = 2132018346;
    public static int stringFour = 2132018964;
    public static int stringFive = 2132019014;
    public static int stringSix = 2132019174;
    public static int stringSeven = 2132019175;
    public static int stringEight = 2132019176;
    public static int stringNine = 2132019502;
    public static int stringTen = 2132019733;
    public static int stringEleven = 2132019858;
    public static int stringTwelve = 2132020140;
    public static int stringThirteen = 2132020314;
    public static int stringFourteen = 2132020315;
    public static int stringFifteen = 2132020356;
    public static int stringSixteen = 2132020358;
    public static int stringSeventeen = 2132020359;
    public static int stringEighteen = 2132020362;
    public static int stringNineteen = 2132020363;
    public static int stringTwenty = 2132020364;
    public static int stringTwentyOne = 2132020423;
    public static int stringTwentyTwo = 2132020424;
    public static int stringTwentyThree = 2132020425;
    public static int stringTwentyFour = 2132020430;
    public static int stringTwentyFive = 2132020431;
    public static int stringTwentySix = 2132020433;
    public static int stringTwentySeven = 2132020441;
    /**
     * Names carry no ordering: stringAlpha lies numerically between stringTwentySixB below and
     * stringTwentyOne above, so one ID cannot be inferred from another by its name or position in
     * this list.
     */
    public static int stringAlpha = 2132020373;
    public static int stringBravo = 2132020374;
    public static int stringCharlie = 2132020375;
    public static int stringDelta = 2132020376;
    public static int stringEcho = 2132020377;
    public static int stringFoxtrot = 2132020378;
    public static int stringGolf = 2132020379;
    public static int stringHotel = 2132020380;
    public static int stringIndia = 2132020381;
    public static int stringJuliet = 2132020382;
    public static int stringKilo = 2132020383;
    public static int stringLima = 2132020384;
    public static int stringMike = 2132020387;
    public static int stringNovember = 2132020389;
    public static int stringOscar = 2132020396;
    public static int stringPapa = 2132020397;
    public static int stringQuebec = 2132020399;
    public static int stringRomeo = 2132020400;
    public static int stringSierra = 2132020403;
    public static int stringTango = 2132020406;
    public static int stringUniform = 2132020407;
    public static int stringVictor = 2132020412;
    public static int stringWhiskey = 2132020413;
    public static int stringXray = 2132020414;
    public static int stringYankee = 2132020415;
    public static int stringZulu = 2132020418;
    /**
     * Each B field is a separate ID from its unsuffixed namesake, e.g. stringTwentyOneB differs
     * from stringTwentyOne, so swapping them shows different text.
     */
    public static int stringTwentyOneB = 2132020365;
    public static int stringTwentyTwoB = 2132020366;
    public static int stringTwentyThreeB = 2132020367;
    public static int stringTwentyFourB = 2132020369;
    public static int stringTwentyFiveB = 2132020370;
    public static int stringTwentySixB = 2132020371;
    /**
     * From here the IDs are written in hex and named for wishlist and store actions; each must
     * equal the ID of the entry it names in the packaged resources, or lookups return another
     * string or fail.
     */
    public static int addProduct = 0x7f143801;
    public static int addToCart = 0x7f143802;
    public static int cancel = 0x7f143803;
    public static int confirmDelete = 0x7f143804;
    public static int createWishlistSubtitle = 0x7f143805;
    public static int createWishlistTitle = 0x7f143806;
    public static int deleteDialogMessage = 0x7f143807;
    public static int deleteDialogTitle = 0x7f143808;
    public static int deleteProductsAction = 0x7f143809;
    public static int deleteProductsWarning = 0x7f14380a;
    public static int duplicateWishlistConfirm = 0x7f14380b;
    public static int duplicateWishlistMessage = 0x7f14380c;
    public static int emptyWishlistAction = 0x7f14380d;
    public static int emptyWishlistMessage = 0x7f14380e;
    public static int emptyWishlistSubtitle = 0x7f14380f;
    public static int emptyWishlistTitle = 0x7f143810;
    public static int findInStoreSubtitle = 0x7f143811;
    public static int findInStoreTitle = 0x7f143812;
    public static int locateItem = 0x7f143813;
    public static int noStoreMessage = 0x7f143814;
    public static int noStoreTitle = 0x7f143815;
    public static int productReference = 0x7f143816;
    public static int removeFromList = 0x7f143817;
    public static int renameWishlistSubtitle = 0x7f143818;
    public static int renameWishlistTitle = 0x7f143819;
    public static int selectStore = 0x7f14381a;
    public static int vendorLabel = 0x7f14381b;
}
