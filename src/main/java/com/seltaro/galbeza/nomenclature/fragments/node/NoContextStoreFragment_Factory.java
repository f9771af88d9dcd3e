/*
 * Dagger factory that maps the Fragment from its provider to a NoContextStoreFragment through
 * NodeFragmentProviders.INSTANCE.asNoContextStoreFragment. get() asks the provider again on each
 * call, newInstance does the same mapping for a Fragment the caller already has, and a null
 * mapping result is rejected by checkNotNullFromProvides.
 */
package com.seltaro.galbeza.nomenclature.fragments.node;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.nomenclature.fragments.NoContextStoreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoContextStoreFragment_Factory implements Factory<NoContextStoreFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public NoContextStoreFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NoContextStoreFragment get() {
    return newInstance(fragmentProvider.get());
  }

  public static NoContextStoreFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new NoContextStoreFragment_Factory(fragmentProvider);
  }

  public static NoContextStoreFragment newInstance(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        NodeFragmentProviders.INSTANCE.asNoContextStoreFragment(fragment));
  }
}
