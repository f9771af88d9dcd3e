/*
 * Holds one public static int field, lightColorRes, set when the class loads.
 */
package app.resources6;

public final class IntResourceIds {
    public static int lightColorRes = 2131099735;

}
