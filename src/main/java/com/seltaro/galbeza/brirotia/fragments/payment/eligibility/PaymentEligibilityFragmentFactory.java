package com.seltaro.galbeza.brirotia.fragments.payment.eligibility;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PaymentEligibilityFragmentFactory implements Factory<PaymentEligibilityFragment> {
    /**
     * Returns the fragment as PaymentEligibilityFragment through PaymentEligibilityModule, wrapped
     * by Preconditions.d.
     */
    public static PaymentEligibilityFragment provideInstance(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(PaymentEligibilityModule.INSTANCE.asEligibilityFragment(fragment));
    }
}
