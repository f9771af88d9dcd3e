package com.seltaro.galbeza.productpage.fragments.lot;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSetFragmentProvider implements Factory<ProductSetFragment> {
  /**
   * asProductSetFragment converts the plain Fragment into the concrete type.
   */
  public static ProductSetFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ProductSetFactory.INSTANCE.asProductSetFragment(fragment));
  }
}
