/*
 * Dagger factory that turns the Fragment supplied by its provider into a
 * NomenclatureLoaderFragment through NomenclatureLoaderFragmentModule.INSTANCE.toLoaderFragment.
 * The provider is queried on each get(), and newInstance does the same mapping for a Fragment
 * already in hand; a null mapping result is stopped by checkNotNullFromProvides.
 */
package com.seltaro.galbeza.nomenclature.fragments.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NomenclatureLoaderFragment_Factory implements Factory<NomenclatureLoaderFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public NomenclatureLoaderFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NomenclatureLoaderFragment get() {
    return newInstance(fragmentProvider.get());
  }

  public static NomenclatureLoaderFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new NomenclatureLoaderFragment_Factory(fragmentProvider);
  }

  public static NomenclatureLoaderFragment newInstance(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        NomenclatureLoaderFragmentModule.INSTANCE.toLoaderFragment(fragment));
  }
}
