/*
 * Holds int values in public static fields that other code reads by name. The fields are not
 * final, so they are not compile-time constants: every use reads the current field value, and any
 * code may reassign it.
 */
package app.di.providers;

public final class StringIds {
    /**
     * The names from here through string7f140b7d carry only a suffix, so their meaning has to be
     * found at the places that read them.
     */
    public static int string7f140b7e = 2132020094;
    public static int string7f140b7f = 2132020095;
    public static int string7f140c23 = 2132020259;
    public static int string7f140c27 = 2132020263;
    public static int string7f1400ff = 2132017407;
    public static int string7f1403ee = 2132018158;
    public static int string7f1403f1 = 2132018161;
    public static int string7f1403f2 = 2132018162;
    public static int string7f1403f3 = 2132018163;
    public static int string7f1403f4 = 2132018164;
    public static int string7f1403f5 = 2132018165;
    public static int string7f1403f6 = 2132018166;
    public static int string7f1403f7 = 2132018167;
    public static int string7f1403f8 = 2132018168;
    public static int string7f1403f9 = 2132018169;
    public static int string7f14051c = 2132018460;
    public static int string7f14051d = 2132018461;
    public static int string7f14051e = 2132018462;
    public static int string7f14051f = 2132018463;
    public static int string7f140520 = 2132018464;
    public static int string7f140521 = 2132018465;
    public static int string7f140522 = 2132018466;
    public static int string7f140523 = 2132018467;
    public static int string7f140715 = 2132018965;
    public static int string7f140716 = 2132018966;
    public static int string7f140717 = 2132018967;
    public static int string7f140787 = 2132019079;
    public static int string7f14092c = 2132019500;
    public static int string7f140a23 = 2132019747;
    public static int string7f140b7d = 2132020093;
    /**
     * From here on the fields have descriptive names, and from switchLanguageTitle to the end each
     * value is one more than the one before it.
     */
    public static int countryLabel = 2132029458;
    public static int switchLanguageTitle = 2132029824;
    public static int switchCountryTitle = 2132029825;
    public static int stringLabelJ = 2132029826;
    public static int stringLabelK = 2132029827;
    public static int stringLabelL = 2132029828;
    public static int stringLabelM = 2132029829;
    public static int stringLabelN = 2132029830;
    public static int stringLabelO = 2132029831;
    public static int stringLabelP = 2132029832;
    public static int stringLabelQ = 2132029833;
    public static int stringLabelR = 2132029834;
    public static int stringLabelS = 2132029835;
    public static int stringCaptionD = 2132029836;
    /**
     * The generic, timeout and network error cases each get a title, caption and retry field,
     * matching the three error animation fields in DrawableIds.
     */
    public static int genericErrorTitle = 2132029837;
    public static int genericErrorCaption = 2132029838;
    public static int genericErrorRetry = 2132029839;
    public static int timeoutErrorTitle = 2132029840;
    public static int timeoutErrorCaption = 2132029841;
    public static int timeoutErrorRetry = 2132029842;
    public static int networkErrorTitle = 2132029843;
    public static int networkErrorCaption = 2132029844;
    public static int networkErrorRetry = 2132029845;
    public static int errorUrlLabel = 2132029846;
    /**
     * The two switchCountryDescription fields are told apart only by the Normal and Bold endings
     * of their names.
     */
    public static int switchCountryDescriptionNormal = 2132029847;
    public static int switchCountryDescriptionBold = 2132029848;
}
