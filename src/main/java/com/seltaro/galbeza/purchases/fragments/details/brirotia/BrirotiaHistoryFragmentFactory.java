/*
 * Dagger factory that yields a BrirotiaHistoryFragment from a provided Fragment. get() fetches the
 * fragment from fragmentProvider and passes it to createFragment, which converts it through
 * BrirotiaHistoryFactory and rejects a null result.
 */
package com.seltaro.galbeza.purchases.fragments.details.brirotia;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

public final class BrirotiaHistoryFragmentFactory implements Factory<BrirotiaHistoryFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public BrirotiaHistoryFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BrirotiaHistoryFragment get() {
      // The provider is queried on every call, so this factory holds no fragment of its own.
      return createFragment(fragmentProvider.get());
    }

    public static BrirotiaHistoryFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new BrirotiaHistoryFragmentFactory(fragmentProvider);
    }


    /**
     * Static provider that delegates to BrirotiaHistoryFactory.INSTANCE.toHistoryFragment and
     * Preconditions.checkNotNullFromProvides.
     */
    public static BrirotiaHistoryFragment createFragment(final Fragment fragment) {
        // A null from toHistoryFragment surfaces here as a NullPointerException rather than
        // reaching the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(BrirotiaHistoryFactory.INSTANCE.toHistoryFragment(fragment));
    }
}
