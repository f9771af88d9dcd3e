package com.seltaro.galbeza.brirotia.fragments.ticket;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class TicketFragmentFactory2 implements b_2<TicketFragment> {
    public TicketFragmentFactory2() {
    }

    /**
     * Delegates to TicketFragmentFactory.INSTANCE. The result passes through c_2.d.
     */
    public static TicketFragment provide(Fragment fragment) {
        return c_2.d(TicketFragmentFactory.INSTANCE.asTicketFragment(fragment));
    }
}
