/*
 * Contract the fragment component fulfils so Hilt_PaymentFormFragment can inject a
 * PaymentFormFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.form;

public interface PaymentFormFragmentInjector {

  void inject(PaymentFormFragment paymentFormFragment);
}
