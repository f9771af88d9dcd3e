/*
 * Dagger factory for PaymentEligibilityFragmentPresenter. get() reads a PaymentEligibilityView, an
 * Android Context and a BrirotiaManager from their providers, and provideInstance passes them to
 * PaymentEligibilityModule.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility;

import android.content.Context;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PaymentEligibilityFragmentPresenterFactory implements Factory<PaymentEligibilityFragmentPresenter> {
    private final javax.inject.Provider<PaymentEligibilityView> paymentEligibilityViewProvider;
    /**
     * Whichever Context the graph binds is used as is; this factory does not choose between
     * activity and application contexts.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;

    public PaymentEligibilityFragmentPresenterFactory(javax.inject.Provider<PaymentEligibilityView> paymentEligibilityViewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      this.paymentEligibilityViewProvider = paymentEligibilityViewProvider;
      this.contextProvider = contextProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
    }

    @Override
    public PaymentEligibilityFragmentPresenter get() {
      // The providers are read left to right on every call, and a new presenter is requested each
      // time.
      return provideInstance(paymentEligibilityViewProvider.get(), contextProvider.get(), brirotiaManagerProvider.get());
    }

    public static PaymentEligibilityFragmentPresenterFactory create(javax.inject.Provider<PaymentEligibilityView> paymentEligibilityViewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      // Stores the providers only; nothing is resolved until get().
      return new PaymentEligibilityFragmentPresenterFactory(paymentEligibilityViewProvider, contextProvider, brirotiaManagerProvider);
    }

    /**
     * The context goes straight to the presenter, alongside the view and the brirotia manager, in
     * this order.
     */
    public static PaymentEligibilityFragmentPresenter provideInstance(PaymentEligibilityView paymentEligibilityView, Context context, BrirotiaManager brirotiaManager) {
        // If createPresenter returns null, checkNotNullFromProvides throws a NullPointerException
        // rather than handing null to the graph.
        return Preconditions.checkNotNullFromProvides(PaymentEligibilityModule.INSTANCE.createPresenter(paymentEligibilityView, context, brirotiaManager));
    }
}
