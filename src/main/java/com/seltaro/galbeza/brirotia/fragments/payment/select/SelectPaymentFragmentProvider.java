package com.seltaro.galbeza.brirotia.fragments.payment.select;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a SelectPaymentFragment from a plain Fragment through SelectPaymentModule.instance,
 * passing the fragment on unchanged.
 */
public final class SelectPaymentFragmentProvider implements Factory<SelectPaymentFragment>{
  public static SelectPaymentFragment provide(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(SelectPaymentModule.instance.castToSelectPaymentFragment(fragment));
  }
}
