/*
 * Public static, non-final ints; mozaicEditText and layout2 are one apart.
 */
package com.seltaro.galbeza.designsytem;

public final class LayoutIds {
    public static int layout_7f0d0126 = 2131558694;

    public static int layout_7f0d0128 = 2131558696;

    public static int mozaicEditText = 2131559936;

    public static int layout2 = 2131559937;
}
