/*
 * Holds one style identifier as a public static int.
 */
package com.seltaro.galbeza.scanner;

public final class StyleRes {
    public static int styleA = 2131951641;
}
