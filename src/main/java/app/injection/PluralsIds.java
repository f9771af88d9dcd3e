/*
 * Holds resource ids as reassignable static ints, listed in ascending numeric order.
 */
package app.injection;

public final class PluralsIds {
    public static int pluralA = 2131820562;
    public static int pluralB = 2131820568;
    public static int pluralC = 2131820588;

    /** The main screen's navigation graph. */
    public static int navGraph = 2131820590;

    /**
     * Its id is one above navGraph's.
     */
    public static int productSheet = 2131820591;
}
