/*
 * Turns the Fragment supplied by the injected provider into a ProductInfosReviewsFragment by
 * delegating to ProductInfosReviewsPresenterFactory.INSTANCE.asReviewsFragment.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosReviewsFragmentProvider implements Factory<ProductInfosReviewsFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public ProductInfosReviewsFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProductInfosReviewsFragment get() {
    // A Fragment is fetched from the provider on every get call, and nothing is cached here.
    return provideFragment(fragmentProvider.get());
  }

  public static ProductInfosReviewsFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new ProductInfosReviewsFragmentProvider(fragmentProvider);
  }

  public static ProductInfosReviewsFragment provideFragment(Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if asReviewsFragment returns null, so
    // get never hands back null.
    return Preconditions.checkNotNullFromProvides(ProductInfosReviewsPresenterFactory.INSTANCE.asReviewsFragment(fragment));
  }
}
