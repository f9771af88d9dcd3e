/*
 * A Dagger Factory that asks its provider for a Fragment on every get() and converts it with
 * WalletModule.requireWalletFragment, keeping no instance.
 */
package com.seltaro.galbeza.wallet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletFragmentFactory implements Factory<WalletFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public WalletFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public WalletFragment get() {
      return fromFragment(fragmentProvider.get());
    }

    public static WalletFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new WalletFragmentFactory(fragmentProvider);
    }

    public static WalletFragment fromFragment(Fragment fragment) {
        // A null from the module surfaces as a NullPointerException from checkNotNullFromProvides,
        // never as a null fragment.
        return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.requireWalletFragment(fragment));
    }
}
