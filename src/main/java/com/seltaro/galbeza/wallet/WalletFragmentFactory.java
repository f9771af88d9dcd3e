package com.seltaro.galbeza.wallet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletFragmentFactory implements Factory<WalletFragment> {
    public static WalletFragment fromFragment(Fragment fragment) {
        // Delegates to the shared WalletModule.instance, passing the given Fragment unchanged.
        return Preconditions.checkNotNullFromProvides(WalletModule.instance.requireWalletFragment(fragment));
    }
}
