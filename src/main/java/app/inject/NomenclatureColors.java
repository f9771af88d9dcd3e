/*
 * Color resource ids. res_7f060075 equals AppColors.res_7f060075, and the two stroke colors take
 * consecutive values.
 */
package app.inject;

public final class NomenclatureColors {
    public static int res_7f06005e = 2131099742;
    public static int res_7f060075 = 2131099765;

    public static int STROKE_DEFAULT = 2131112448;

    public static int STROKE_SELECTED = 2131112449;
}
