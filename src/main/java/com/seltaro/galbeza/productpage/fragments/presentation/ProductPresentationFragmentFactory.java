package com.seltaro.galbeza.productpage.fragments.presentation;

import androidx.fragment.app.Fragment;

/**
 * Passes the fragment unchanged to
 * ProductPresentationFactory.instance.toProductPresentationFragment and keeps no state.
 */
public final class ProductPresentationFragmentFactory implements dagger.internal.Factory<ProductPresentationFragment> {
  public static ProductPresentationFragment newInstance(Fragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductPresentationFactory.instance.toProductPresentationFragment(fragment));
  }
}
