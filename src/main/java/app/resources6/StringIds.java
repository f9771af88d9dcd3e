/*
 * Holds two public static int fields named for strings, set when the class loads.
 */
package app.resources6;

public final class StringIds {

    public static int titleStringRes = 2132017176;

    public static int messageStringRes = 2132019267;

}
