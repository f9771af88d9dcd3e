package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh;

import androidx.fragment.app.Fragment;

public final class CalculatorWireMeshFragmentProvider implements dagger.internal.Factory<CalculatorWireMeshFragment> {
  /**
   * Resolves the CalculatorWireMeshFragment for a fragment through
   * CalculatorWireMeshHelper.asWireMeshFragment.
   */
  public static CalculatorWireMeshFragment provide(Fragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWireMeshHelper.INSTANCE.asWireMeshFragment(fragment));
  }
}
