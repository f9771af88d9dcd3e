/*
 * Supplies a `StoreSearchFragment` by taking a plain `Fragment` from its provider and having
 * `StoreSearchModule.asStoreSearchFragment` convert it. The provider is queried on every `get`
 * call, and a null result fails the null check.
 */
package com.seltaro.galbeza.store.fragment.search;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSearchFragmentFactory implements Factory<StoreSearchFragment> {
    private final javax.inject.Provider<Fragment> baseProvider;

    public StoreSearchFragmentFactory(javax.inject.Provider<Fragment> baseProvider) {
      this.baseProvider = baseProvider;
    }

    @Override
    public StoreSearchFragment get() {
      return provideFragment(baseProvider.get());
    }

    public static StoreSearchFragmentFactory create(javax.inject.Provider<Fragment> baseProvider) {
      return new StoreSearchFragmentFactory(baseProvider);
    }


    /**
     * Throws rather than returning null when the module yields no fragment.
     */
    public static StoreSearchFragment provideFragment(Fragment base) {
        return Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.asStoreSearchFragment(base));
    }
}
