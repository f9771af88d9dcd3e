/*
 * Public static, non-final ints whose values ascend through the whole class; reassigning one
 * affects every reader.
 */
package com.seltaro.galbeza.designsytem;

/**
 * The numbered values are consecutive, from 0x7f0a051f through 0x7f0a0526, which is 2131363103 to
 * 2131363110.
 */
public final class ViewIds {
    public static int view_7f0a051f = 2131363103;

    public static int view_7f0a0520 = 2131363104;

    public static int view_7f0a0521 = 2131363105;

    public static int view_7f0a0522 = 2131363106;

    public static int view_7f0a0523 = 2131363107;

    public static int view_7f0a0524 = 2131363108;

    public static int view_7f0a0525 = 2131363109;

    public static int view_7f0a0526 = 2131363110;

    /**
     * The named fields form a second consecutive run, from container at 2131365888 up to view8 at
     * 2131365895, one apart in declaration order.
     */
    public static int container = 2131365888;

    public static int input = 2131365889;

    public static int errorText = 2131365890;

    public static int statusIcon = 2131365891;

    public static int view5 = 2131365892;

    public static int view6 = 2131365893;

    public static int view7 = 2131365894;

    public static int view8 = 2131365895;
}
