/*
 * Adapts a generic Fragment binding into a SelectPaymentFragment binding for Dagger, resolving the
 * fragment afresh on each get.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a SelectPaymentFragment from a plain Fragment through SelectPaymentModule.INSTANCE,
 * passing the fragment on unchanged.
 */
public final class SelectPaymentFragmentProvider implements Factory<SelectPaymentFragment>{
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public SelectPaymentFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelectPaymentFragment get() {
    // No caching: each get re-queries fragmentProvider and re-runs the module conversion.
    return provide(fragmentProvider.get());
  }

  public static SelectPaymentFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new SelectPaymentFragmentProvider(fragmentProvider);
  }

  public static SelectPaymentFragment provide(Fragment fragment) {
    // If castToSelectPaymentFragment returns null, checkNotNullFromProvides throws
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(SelectPaymentModule.INSTANCE.castToSelectPaymentFragment(fragment));
  }
}
