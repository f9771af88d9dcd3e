package com.seltaro.galbeza.brirotia.fragments.payment.form;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a PaymentFormFragment from a plain Fragment through PaymentFormModule.INSTANCE.
 */
public final class PaymentFormFragmentProvider implements Factory<PaymentFormFragment>{
  public static PaymentFormFragment provide(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(PaymentFormModule.INSTANCE.asPaymentFormFragment(fragment));
  }
}
