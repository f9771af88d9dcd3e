/*
 * Holds string resource identifiers as public, reassignable static ints. The last three, collapse,
 * expand and productsTitle, hold consecutive values.
 */
package app.resources4;

public final class StringRes {
    public static int stringA = 2132017404;
    public static int stringB = 2132017405;
    public static int stringC = 2132019457;
    public static int stringD = 2132019458;
    public static int stringE = 2132019459;
    public static int collapse = 2132021426;
    public static int expand = 2132021427;
    public static int productsTitle = 2132021428;
}
