/*
 * Supplies EcoPartBottomSheetFragment to the dependency graph: get takes the current Fragment from
 * the provider, and newInstance converts it through EcoPartBottomSheetFactory.castToFragment.
 */
package com.seltaro.galbeza.productpage.fragments.offers.ecoPart;

import androidx.fragment.app.Fragment;

public final class EcoPartBottomSheetFragmentFactory implements dagger.internal.Factory<EcoPartBottomSheetFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public EcoPartBottomSheetFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EcoPartBottomSheetFragment get() {
    return newInstance(fragmentProvider.get());
  }

  public static EcoPartBottomSheetFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new EcoPartBottomSheetFragmentFactory(fragmentProvider);
  }

  public static EcoPartBottomSheetFragment newInstance(Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if castToFragment returns null, so get
    // never hands out a null fragment.
    return dagger.internal.Preconditions.checkNotNullFromProvides(EcoPartBottomSheetFactory.INSTANCE.castToFragment(fragment));
  }
}
