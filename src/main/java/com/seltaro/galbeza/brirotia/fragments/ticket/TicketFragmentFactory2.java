package com.seltaro.galbeza.brirotia.fragments.ticket;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketFragmentFactory2 implements Factory<TicketFragment> {
    public TicketFragmentFactory2() {
    }

    /**
     * Delegates to TicketFragmentFactory.INSTANCE. The result passes through c_2.d.
     */
    public static TicketFragment provide(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(TicketFragmentFactory.INSTANCE.asTicketFragment(fragment));
    }
}
