/*
 * Supplies BrirotiaCartFragment by taking a Fragment from fragmentProvider and passing it to
 * BrirotiaCartModule.INSTANCE.provideCartFragment. The static provideFragment performs the same
 * step for a fragment that is already available, without needing a factory instance.
 */
package com.seltaro.galbeza.brirotia.fragments.cart;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartFragmentFactory implements Factory<BrirotiaCartFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public CartFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BrirotiaCartFragment get() {
      return provideFragment(fragmentProvider.get());
    }

    public static CartFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new CartFragmentFactory(fragmentProvider);
    }

    public static BrirotiaCartFragment provideFragment(Fragment fragment) {
        // Throws NullPointerException when provideCartFragment returns null.
        return Preconditions.checkNotNullFromProvides(BrirotiaCartModule.INSTANCE.provideCartFragment(fragment));
    }
}
