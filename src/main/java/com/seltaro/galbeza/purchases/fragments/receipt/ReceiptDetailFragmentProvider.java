/*
 * Lets Dagger obtain the current fragment as a ReceiptDetailFragment. get takes the plain Fragment
 * from its provider and passes it to fromFragment, which narrows it through the module.
 */
package com.seltaro.galbeza.purchases.fragments.receipt;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class ReceiptDetailFragmentProvider implements dagger.internal.Factory<ReceiptDetailFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ReceiptDetailFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ReceiptDetailFragment get() {
      // The fragment provider is queried on every call, so the result follows whatever fragment
      // that provider currently supplies.
      return fromFragment(fragmentProvider.get());
    }

    public static ReceiptDetailFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ReceiptDetailFragmentProvider(fragmentProvider);
    }


    /**
     * Resolves the fragment through ReceiptDetailModule.asReceiptDetailFragment, then passes it
     * through Preconditions.checkNotNullFromProvides.
     */
    public static ReceiptDetailFragment fromFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(ReceiptDetailModule.INSTANCE.asReceiptDetailFragment(fragment));
    }
}
