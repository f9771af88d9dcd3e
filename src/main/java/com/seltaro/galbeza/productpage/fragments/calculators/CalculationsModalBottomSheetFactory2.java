package com.seltaro.galbeza.productpage.fragments.calculators;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculationsModalBottomSheetFactory2 implements Factory<CalculationsModalBottomSheet> {
  /**
   * Builds the sheet from any Fragment through asSheet on the shared factory object.
   */
  public static CalculationsModalBottomSheet get(Fragment _instance) {
    return Preconditions.checkNotNullFromProvides(CalculationsModalBottomSheetFactory.INSTANCE.asSheet(_instance));
  }
}
