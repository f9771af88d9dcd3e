/*
 * Provides a CashierMeetingFragment to Dagger by taking a Fragment from the held provider on each
 * get() and converting it through CashierMeetingModule.INSTANCE.asCashierMeetingFragment. A null
 * result is rejected before reaching the consumer, and create() is a static shorthand for the
 * constructor.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.meeting;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierMeetingFragment_Factory implements Factory<CashierMeetingFragment> {
    /**
     * Read again on each get(); no fragment is cached between calls.
     */
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public CashierMeetingFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CashierMeetingFragment get() {
      return createFragment(fragmentProvider.get());
    }

    public static CashierMeetingFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new CashierMeetingFragment_Factory(fragmentProvider);
    }


    /**
     * Delegates to CashierMeetingModule.INSTANCE and returns the result after
     * Preconditions.checkNotNullFromProvides.
     */
    public static CashierMeetingFragment createFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(CashierMeetingModule.INSTANCE.asCashierMeetingFragment(fragment));
    }
}
