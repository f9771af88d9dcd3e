/*
 * Holds a single non-final public static int, so any code can reassign it.
 */
package app.di2;

public final class ResourceConstants {

    public static int id = 2132017417;

}
