/*
 * Holds one int in a public static, non-final field named stringTitle.
 */
package app.resources.ids;

public final class StringIds {
    public static int stringTitle  = 2132019565;
}
