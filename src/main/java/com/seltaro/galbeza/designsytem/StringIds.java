/*
 * Public static, non-final int fields, so a value can be replaced at run time for every reader.
 */
package com.seltaro.galbeza.designsytem;

public final class StringIds {
    /**
     * The numbered fields ascend; the named run from ratingCount to refurbishedLabel is
     * consecutive, 2132022272 to 2132022276.
     */
    public static int string_7f140482 = 2132018306;

    public static int string_7f1405af = 2132018607;

    public static int string_7f1407dd = 2132019165;

    public static int string_7f1407de = 2132019166;

    public static int string_7f1407df = 2132019167;

    public static int string_7f1407e0 = 2132019168;

    public static int string_7f1407e3 = 2132019171;

    public static int string_7f1407f0 = 2132019184;

    public static int string_7f140858 = 2132019288;

    public static int string_7f14096d = 2132019565;

    public static int ratingCount = 2132022272;

    public static int string2 = 2132022273;

    public static int productIdLabel = 2132022274;

    public static int quantityLabel = 2132022275;

    public static int refurbishedLabel = 2132022276;

    /**
     * Declared last but lower than the named values before it, so declaration order does not
     * follow value order here.
     */
    public static int default_mandatory_field_message = 2132020735;
}
