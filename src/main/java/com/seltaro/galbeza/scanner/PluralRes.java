/*
 * Holds one plurals identifier as a public static int.
 */
package com.seltaro.galbeza.scanner;

public final class PluralRes {
    public static int pluralA = 2131820578;
}
