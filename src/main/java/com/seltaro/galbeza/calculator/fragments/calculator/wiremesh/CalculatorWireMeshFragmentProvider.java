/*
 * Supplies the wire mesh calculator fragment. It takes a plain Fragment from the injected provider
 * and passes it to CalculatorWireMeshHelper.asWireMeshFragment. Both get() and the static provide
 * go through that one path.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh;

import androidx.fragment.app.Fragment;

public final class CalculatorWireMeshFragmentProvider implements dagger.internal.Factory<CalculatorWireMeshFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public CalculatorWireMeshFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalculatorWireMeshFragment get() {
    return provide(fragmentProvider.get());
  }

  public static CalculatorWireMeshFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new CalculatorWireMeshFragmentProvider(fragmentProvider);
  }

  public static CalculatorWireMeshFragment provide(Fragment fragment) {
    // If asWireMeshFragment returns null, a NullPointerException is thrown here instead of null
    // being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWireMeshHelper.INSTANCE.asWireMeshFragment(fragment));
  }
}
