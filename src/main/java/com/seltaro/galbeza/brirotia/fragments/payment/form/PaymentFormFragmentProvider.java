/*
 * Dagger factory that turns the Fragment from its provider into a PaymentFormFragment by calling
 * PaymentFormModule.INSTANCE.asPaymentFormFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.form;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentFormFragmentProvider implements Factory<PaymentFormFragment>{
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public PaymentFormFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentFormFragment get() {
    // The fragment provider is consulted on every get; nothing is stored between calls.
    return provide(fragmentProvider.get());
  }

  public static PaymentFormFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new PaymentFormFragmentProvider(fragmentProvider);
  }

  public static PaymentFormFragment provide(Fragment fragment) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentFormModule.INSTANCE.asPaymentFormFragment(fragment));
  }
}
