package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosReviewsFragmentProvider implements Factory<ProductInfosReviewsFragment> {
  /**
   * Any Fragment is accepted; asReviewsFragment does the conversion.
   */
  public static ProductInfosReviewsFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ProductInfosReviewsPresenterFactory.INSTANCE.asReviewsFragment(fragment));
  }
}
