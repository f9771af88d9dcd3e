package com.seltaro.galbeza.brirotia.fragments.cashier.meeting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierMeetingPresenter_Factory implements Factory<CashierMeetingPresenter> {

    /**
     * The presenter needs only the view, and is built through CashierMeetingModule.INSTANCE.
     */
    public static CashierMeetingPresenter createPresenter(CashierMeetingView view) {
        return Preconditions.checkNotNullFromProvides(CashierMeetingModule.INSTANCE.providePresenter(view));
    }
}
