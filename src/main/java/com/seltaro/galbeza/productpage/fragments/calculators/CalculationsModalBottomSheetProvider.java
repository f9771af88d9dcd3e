/*
 * A Dagger factory that produces a CalculationsModalBottomSheet for the Fragment its injected
 * provider supplies.
 */
package com.seltaro.galbeza.productpage.fragments.calculators;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculationsModalBottomSheetProvider implements Factory<CalculationsModalBottomSheet> {
  private final javax.inject.Provider<Fragment> _instanceProvider;

  public CalculationsModalBottomSheetProvider(javax.inject.Provider<Fragment> _instanceProvider) {
    this._instanceProvider = _instanceProvider;
  }

  @Override
  public CalculationsModalBottomSheet get() {
    // The Fragment is asked for again on every call and then passed to the static get.
    return get(_instanceProvider.get());
  }

  public static CalculationsModalBottomSheetProvider create(javax.inject.Provider<Fragment> _instanceProvider) {
    return new CalculationsModalBottomSheetProvider(_instanceProvider);
  }

  /**
   * Builds the sheet from any Fragment through asSheet on the shared factory object.
   */
  public static CalculationsModalBottomSheet get(Fragment _instance) {
    // If asSheet returns null, this throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(CalculationsModalBottomSheetFactory.INSTANCE.asSheet(_instance));
  }
}
