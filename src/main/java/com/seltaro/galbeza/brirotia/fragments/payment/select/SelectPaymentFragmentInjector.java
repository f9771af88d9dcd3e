/*
 * Contract the fragment component fulfils so Hilt_SelectPaymentFragment can inject a
 * SelectPaymentFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select;

public interface SelectPaymentFragmentInjector {

  void inject(SelectPaymentFragment selectPaymentFragment);
}
