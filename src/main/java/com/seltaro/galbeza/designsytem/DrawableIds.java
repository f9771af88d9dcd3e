/*
 * Groups fixed int values, one per public static field, that other code reads by name. The fields
 * are not final, so they are not compile-time constants: readers load the current value at run
 * time, and an assignment anywhere changes it for all of them. Numbered fields come first in
 * ascending order, followed by the named ones.
 */
package com.seltaro.galbeza.designsytem;

public final class DrawableIds {
    /**
     * The numbered values rise from field to field but with gaps, for example 2131231343 then
     * 2131231567, so no value can be inferred from its position.
     */
    public static int drawable_7f08026f = 2131231343;

    public static int drawable_7f08034f = 2131231567;

    public static int drawable_7f080351 = 2131231569;

    public static int drawable_7f080354 = 2131231572;

    public static int drawable_7f080459 = 2131231833;

    public static int drawable_7f08045a = 2131231834;

    public static int drawable_7f08045b = 2131231835;

    public static int drawable_7f08045c = 2131231836;

    public static int drawable_7f08045d = 2131231837;

    public static int drawable_7f080461 = 2131231841;

    public static int drawable_7f080462 = 2131231842;

    public static int drawable_7f080463 = 2131231843;

    public static int drawable_7f080464 = 2131231844;

    public static int drawable_7f0804a0 = 2131231904;

    public static int drawable_7f0804be = 2131231934;

    public static int drawable_7f0804db = 2131231963;

    public static int drawable_7f0804dc = 2131231964;

    public static int drawable_7f0804e8 = 2131231976;

    public static int drawable_7f0804fd = 2131231997;

    public static int drawable_7f080573 = 2131232115;

    public static int drawable_7f08057b = 2131232123;

    public static int drawable_7f08057c = 2131232124;

    public static int drawable_7f080580 = 2131232128;

    public static int drawable_7f080588 = 2131232136;

    public static int drawable_7f080895 = 2131232917;

    public static int drawable_7f08092e = 2131233070;

    /**
     * From here on the named fields are consecutive, one apart in declaration order:
     * navigationBack is 2131234304, and the last, notificationWarningBackground, is 2131234326.
     */
    public static int navigationBack = 2131234304;

    public static int drawable1 = 2131234305;

    public static int drawable19 = 2131234306;

    public static int drawable25 = 2131234307;

    public static int drawable26 = 2131234308;

    public static int loyaltyCard = 2131234309;

    public static int briroTia = 2131234310;

    public static int findProduct = 2131234311;

    public static int passwordToggleBackground = 2131234312;

    /**
     * The editText fields span 2131234313 to 2131234318, and the notification fields continue from
     * 2131234319 to 2131234326.
     */
    public static int editTextValidIcon = 2131234313;

    public static int editTextValidBackground = 2131234314;

    public static int editTextErrorIcon = 2131234315;

    public static int editTextErrorBackground = 2131234316;

    public static int editTextDisabledBackground = 2131234317;

    public static int editTextDefaultBackground = 2131234318;

    public static int notificationInformationIcon = 2131234319;

    public static int notificationInformationBackground = 2131234320;

    public static int notificationDangerIcon = 2131234321;

    public static int notificationDangerBackground = 2131234322;

    public static int notificationSuccessIcon = 2131234323;

    public static int notificationSuccessBackground = 2131234324;

    public static int notificationWarningIcon = 2131234325;

    public static int notificationWarningBackground = 2131234326;
}
