package com.seltaro.galbeza.brirotia.fragments.payment.eligibility;

import android.content.Context;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PaymentEligibilityFragmentPresenterFactory implements Factory<PaymentEligibilityFragmentPresenter> {
    /**
     * The context goes straight to the presenter, alongside the view and the brirotia manager, in
     * this order.
     */
    public static PaymentEligibilityFragmentPresenter provideInstance(PaymentEligibilityView paymentEligibilityView, Context context, BrirotiaManagerMethods brirotiaManager) {
        return Preconditions.checkNotNullFromProvides(PaymentEligibilityModule.INSTANCE.createPresenter(paymentEligibilityView, context, brirotiaManager));
    }
}
