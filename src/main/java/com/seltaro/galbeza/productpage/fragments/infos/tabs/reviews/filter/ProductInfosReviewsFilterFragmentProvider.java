package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosReviewsFilterFragmentProvider implements Factory<ProductInfosReviewsFilterFragment> {
  /**
   * Conversion of the plain Fragment is left to the module INSTANCE.
   */
  public static ProductInfosReviewsFilterFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ProductInfosReviewsFilterModule.INSTANCE.provideFragment(fragment));
  }
}
