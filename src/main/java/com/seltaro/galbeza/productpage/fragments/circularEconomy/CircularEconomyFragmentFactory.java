/*
 * Supplies a CircularEconomyFragment to the graph by taking a Fragment from a provider and
 * converting it through CircularEconomyPresenterFactory.INSTANCE.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircularEconomyFragmentFactory implements Factory<CircularEconomyFragment> {
  private final javax.inject.Provider<Fragment> _instanceProvider;

  public CircularEconomyFragmentFactory(javax.inject.Provider<Fragment> _instanceProvider) {
    this._instanceProvider = _instanceProvider;
  }

  @Override
  public CircularEconomyFragment get() {
    // Resolves the provider afresh on each call, so this factory caches no instance.
    return get(_instanceProvider.get());
  }

  public static CircularEconomyFragmentFactory create(javax.inject.Provider<Fragment> _instanceProvider) {
    return new CircularEconomyFragmentFactory(_instanceProvider);
  }

  /**
   * Converts a plain Fragment through provideCircularEconomyFragment on the presenter factory object.
   */
  public static CircularEconomyFragment get(Fragment _instance) {
    // checkNotNullFromProvides throws if the conversion gives null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(CircularEconomyPresenterFactory.INSTANCE.provideCircularEconomyFragment(_instance));
  }
}
