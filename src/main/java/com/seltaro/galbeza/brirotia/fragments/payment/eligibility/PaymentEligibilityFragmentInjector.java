/*
 * Contract the fragment component implements to inject the members of a
 * PaymentEligibilityFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility;

public interface PaymentEligibilityFragmentInjector {
    void injectPaymentEligibilityFragment(PaymentEligibilityFragment paymentEligibilityFragment);
}
