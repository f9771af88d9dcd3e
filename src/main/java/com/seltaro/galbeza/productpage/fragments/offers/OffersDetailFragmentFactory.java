/*
 * Supplies OffersDetailFragment to the dependency graph: get takes the current Fragment from the
 * provider, and newInstance converts it through OffersDetailModule.asOffersDetailFragment.
 */
package com.seltaro.galbeza.productpage.fragments.offers;

import androidx.fragment.app.Fragment;

public final class OffersDetailFragmentFactory implements dagger.internal.Factory<OffersDetailFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public OffersDetailFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OffersDetailFragment get() {
    return newInstance(fragmentProvider.get());
  }

  public static OffersDetailFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new OffersDetailFragmentFactory(fragmentProvider);
  }

  public static OffersDetailFragment newInstance(Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out a null fragment.
    return dagger.internal.Preconditions.checkNotNullFromProvides(OffersDetailModule.INSTANCE.asOffersDetailFragment(fragment));
  }
}
