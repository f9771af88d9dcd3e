package com.seltaro.galbeza.wallet;

// View ids of the wallet module.
public final class WalletViewIds {
    /**
     * Non-final, so read at run time. findViewById returns null for an id not in the layout.
     */
    public static int viewRes4 = 2131364299;
    public static int viewRes1 = 2131362724;
    public static int viewRes3 = 2131363011;
    public static int viewRes2 = 2131362725;
}
