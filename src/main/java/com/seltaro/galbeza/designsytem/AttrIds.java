/*
 * Public static, non-final int fields; the three named ones hold consecutive values, all lower
 * than every numbered one.
 */
package com.seltaro.galbeza.designsytem;

public final class AttrIds {
    public static int attr_7f040002 = 2130968578;

    public static int attr_7f040003 = 2130968579;

    public static int attr_7f040004 = 2130968580;

    public static int attr_7f040008 = 2130968584;

    public static int mozaicHeaderStyle = 2130773504;

    public static int mozaicNotificationStyle = 2130773505;

    public static int mozaicSwitchStyle = 2130773506;
}
