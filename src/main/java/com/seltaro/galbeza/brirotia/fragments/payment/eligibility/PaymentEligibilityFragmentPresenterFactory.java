package com.seltaro.galbeza.brirotia.fragments.payment.eligibility;

import android.content.Context;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class PaymentEligibilityFragmentPresenterFactory implements b_2<PaymentEligibilityFragmentPresenter> {
    /**
     * The context goes straight to the presenter, alongside the view and the brirotia manager, in
     * this order.
     */
    public static PaymentEligibilityFragmentPresenter provideInstance(PaymentEligibilityView paymentEligibilityView, Context context, BrirotiaManagerMethods brirotiaManager) {
        return Preconditions.d(PaymentEligibilityModule.INSTANCE.createPresenter(paymentEligibilityView, context, brirotiaManager));
    }
}
