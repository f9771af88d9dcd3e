package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh;

import androidx.fragment.app.Fragment;

public final class CalculatorWireMeshFragmentProvider implements dagger.internal.b_2<CalculatorWireMeshFragment> {
  /**
   * Resolves the CalculatorWireMeshFragment for a fragment through
   * CalculatorWireMeshHelper.asWireMeshFragment.
   */
  public static CalculatorWireMeshFragment provide(Fragment fragment) {
    return dagger.internal.c_2.d(CalculatorWireMeshHelper.INSTANCE.asWireMeshFragment(fragment));
  }
}
