package resources;

// String resource ids named by the screens that import this holder.
public final class StringRes {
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
}
