package app.injection;

/**
 * Not final. Use the field instead of a copied literal, since the field can be reassigned.
 */
public final class ColorIds {
    public static int colorA = 2131099735;
    public static int colorB = 2131099739;
    public static int colorC = 2131099749;
    public static int colorD = 2131099770;
    public static int colorE = 2131099786;
}
