/*
 * Keeps string resource ids as literal numbers rather than references to a generated R class, and
 * a screen hands them to getString or setText as it would an R.string value. A screen shows the
 * intended text only while each number equals the id the packaged resources give that string.
 */
package resources;

// String resource ids named by the screens that import this holder.
public final class StringRes {
    /**
     * advantagesTitle through viewTerms take consecutive values, one number per field, as do
     * emailUnverified through signUpButton.
     */
    public static int advantagesTitle = 2132025517;
    public static int code_copied = 2132025518;
    public static int dismiss = 2132025519;
    public static int loyaltyTitle = 2132025520;
    public static int marketingVouchersTitle = 2132025521;
    public static int noun_Individual = 2132025522;
    public static int noun_individual_term_plural = 2132025523;
    public static int professionalOrLocal = 2132025524;
    public static int readhesion = 2132025525;
    public static int seeAll = 2132025526;
    public static int seeAllAdvantages = 2132025527;
    public static int terms = 2132025528;
    public static int terms_title = 2132025529;
    public static int viewTerms = 2132025530;
    public static int emailUnverified = 2132030209;
    public static int invalidEmail = 2132030210;
    public static int invalidPassword = 2132030211;
    public static int networkError = 2132030212;
    public static int biometricError = 2132030213;
    public static int biometricActivated = 2132030214;
    public static int socialLoginError = 2132030215;
    public static int signUpTitle = 2132030216;
    public static int signUpSubtitle = 2132030217;
    public static int socialSeparator = 2132030218;
    public static int alreadyHaveAccount = 2132030219;
    public static int signInLink = 2132030220;
    public static int signUpButton = 2132030221;
}
