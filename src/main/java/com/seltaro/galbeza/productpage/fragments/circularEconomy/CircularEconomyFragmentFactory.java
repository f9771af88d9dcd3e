package com.seltaro.galbeza.productpage.fragments.circularEconomy;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircularEconomyFragmentFactory implements Factory<CircularEconomyFragment> {
  /**
   * Converts a plain Fragment through asCircularEconomyFragment on the presenter factory object.
   */
  public static CircularEconomyFragment get(Fragment _instance) {
    return Preconditions.checkNotNullFromProvides(CircularEconomyPresenterFactory.INSTANCE.asCircularEconomyFragment(_instance));
  }
}
