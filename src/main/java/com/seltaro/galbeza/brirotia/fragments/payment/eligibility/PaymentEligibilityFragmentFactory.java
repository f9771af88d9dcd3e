package com.seltaro.galbeza.brirotia.fragments.payment.eligibility;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class PaymentEligibilityFragmentFactory implements b_2<PaymentEligibilityFragment> {
    /**
     * Returns the fragment as PaymentEligibilityFragment through PaymentEligibilityModule, wrapped
     * by Preconditions.d.
     */
    public static PaymentEligibilityFragment provideInstance(Fragment fragment) {
        return Preconditions.d(PaymentEligibilityModule.INSTANCE.asEligibilityFragment(fragment));
    }
}
