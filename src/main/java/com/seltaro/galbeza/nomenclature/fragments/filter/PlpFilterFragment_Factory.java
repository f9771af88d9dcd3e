/*
 * Dagger factory that takes a plain Fragment from its provider and passes it to
 * PlpFilterFactory.INSTANCE.toPlpFilterFragment to get the typed PlpFilterFragment. get() asks the
 * provider again on every call, and a null from that mapping fails checkNotNullFromProvides
 * instead of being returned.
 */
package com.seltaro.galbeza.nomenclature.fragments.filter;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlpFilterFragment_Factory implements Factory<PlpFilterFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public PlpFilterFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public PlpFilterFragment get() {
      return newInstance(fragmentProvider.get());
    }

    public static PlpFilterFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new PlpFilterFragment_Factory(fragmentProvider);
    }


    public static PlpFilterFragment newInstance(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(PlpFilterFactory.INSTANCE.toPlpFilterFragment(fragment));
    }
}
