/*
 * Two public static, non-final int fields, reassignable from any class.
 */
package com.seltaro.galbeza.designsytem;

public final class StyleIds {
    public static int style_7f150392 = 2132083602;

    public static int mozaicTheme = 2132084224;
}
