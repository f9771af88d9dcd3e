/*
 * Provides CashierMeetingPresenter to Dagger by drawing a view from its provider and handing it to
 * CashierMeetingModule.INSTANCE.providePresenter, rejecting a null result. The view is its only
 * dependency.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.meeting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierMeetingPresenter_Factory implements Factory<CashierMeetingPresenter> {
    private final javax.inject.Provider<CashierMeetingView> viewProvider;

    public CashierMeetingPresenter_Factory(javax.inject.Provider<CashierMeetingView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public CashierMeetingPresenter get() {
      return createPresenter(viewProvider.get());
    }

    public static CashierMeetingPresenter_Factory create(javax.inject.Provider<CashierMeetingView> viewProvider) {
      return new CashierMeetingPresenter_Factory(viewProvider);
    }


    /**
     * Static entry for callers that already hold a view; a null presenter from the module raises
     * NullPointerException here.
     */
    public static CashierMeetingPresenter createPresenter(CashierMeetingView view) {
        return Preconditions.checkNotNullFromProvides(CashierMeetingModule.INSTANCE.providePresenter(view));
    }
}
