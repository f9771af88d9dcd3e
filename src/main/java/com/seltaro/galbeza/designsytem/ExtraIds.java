/*
 * Two public static, non-final int fields that any class can read or reassign.
 */
package com.seltaro.galbeza.designsytem;

public final class ExtraIds {
    public static int extra_7f09000e = 2131296270;

    public static int editTextFont = 2131296512;
}
