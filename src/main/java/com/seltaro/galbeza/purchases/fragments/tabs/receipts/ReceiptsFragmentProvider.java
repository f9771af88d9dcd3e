/*
 * Lets Dagger obtain the current fragment as a ReceiptsFragment. get takes the plain Fragment from
 * its provider and passes it to fromFragment, which narrows it through the module.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class ReceiptsFragmentProvider implements dagger.internal.Factory<ReceiptsFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ReceiptsFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ReceiptsFragment get() {
      // The fragment provider is queried on every call, so the result follows whatever fragment
      // that provider currently supplies.
      return fromFragment(fragmentProvider.get());
    }

    public static ReceiptsFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ReceiptsFragmentProvider(fragmentProvider);
    }


    /**
     * Resolves the fragment with ReceiptsModule.asReceiptsFragment, then applies
     * Preconditions.checkNotNullFromProvides to the result.
     */
    public static ReceiptsFragment fromFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(ReceiptsModule.INSTANCE.asReceiptsFragment(fragment));
    }
}
