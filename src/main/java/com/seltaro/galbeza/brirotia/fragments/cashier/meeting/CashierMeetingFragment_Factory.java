package com.seltaro.galbeza.brirotia.fragments.cashier.meeting;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierMeetingFragment_Factory implements Factory<CashierMeetingFragment> {

    /**
     * Delegates to CashierMeetingModule.INSTANCE and returns the result after Preconditions.d.
     */
    public static CashierMeetingFragment createFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(CashierMeetingModule.INSTANCE.asCashierMeetingFragment(fragment));
    }
}
