/*
 * Supplies ProductPresentationFragment to the dependency graph: get takes the current Fragment
 * from the provider, and newInstance converts it through
 * ProductPresentationFactory.toProductPresentationFragment.
 */
package com.seltaro.galbeza.productpage.fragments.presentation;

import androidx.fragment.app.Fragment;

public final class ProductPresentationFragmentFactory implements dagger.internal.Factory<ProductPresentationFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public ProductPresentationFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProductPresentationFragment get() {
    return newInstance(fragmentProvider.get());
  }

  public static ProductPresentationFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new ProductPresentationFragmentFactory(fragmentProvider);
  }

  public static ProductPresentationFragment newInstance(Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the conversion returns null, so get
    // never hands out a null fragment.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductPresentationFactory.INSTANCE.toProductPresentationFragment(fragment));
  }
}
