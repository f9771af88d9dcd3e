/*
 * Public static, non-final ints; validTint and errorTint are one apart.
 */
package com.seltaro.galbeza.designsytem;

public final class ColorIds {
    public static int color_7f0600be = 2131099838;

    public static int color_7f0600c7 = 2131099847;

    public static int validTint = 2131101184;

    public static int errorTint = 2131101185;
}
