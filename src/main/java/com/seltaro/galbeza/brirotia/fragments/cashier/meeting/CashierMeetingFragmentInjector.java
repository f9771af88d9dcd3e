/*
 * Hilt_CashierMeetingFragment casts its component to this interface to inject the fragment.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.meeting;

public interface CashierMeetingFragmentInjector {

    void inject(CashierMeetingFragment fragment);
}
