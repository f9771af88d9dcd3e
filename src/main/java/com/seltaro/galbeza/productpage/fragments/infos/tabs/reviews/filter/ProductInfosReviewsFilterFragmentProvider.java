/*
 * Resolves a ProductInfosReviewsFilterFragment from the Fragment that the injected provider
 * supplies, using ProductInfosReviewsFilterModule.INSTANCE.provideFragment.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosReviewsFilterFragmentProvider implements Factory<ProductInfosReviewsFilterFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public ProductInfosReviewsFilterFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProductInfosReviewsFilterFragment get() {
    // Asks the provider for a Fragment on each call, and the result is not stored.
    return provideFragment(fragmentProvider.get());
  }

  public static ProductInfosReviewsFilterFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new ProductInfosReviewsFilterFragmentProvider(fragmentProvider);
  }

  public static ProductInfosReviewsFilterFragment provideFragment(Fragment fragment) {
    // Throws a NullPointerException if provideFragment returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(ProductInfosReviewsFilterModule.INSTANCE.provideFragment(fragment));
  }
}
