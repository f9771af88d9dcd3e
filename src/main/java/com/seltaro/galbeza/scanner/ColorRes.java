/*
 * Holds three color identifiers as public static int fields.
 */
package com.seltaro.galbeza.scanner;

public final class ColorRes {
    public static int colorA = 2131099739;

    public static int colorB = 2131099750;

    public static int colorC = 2131099765;
}
