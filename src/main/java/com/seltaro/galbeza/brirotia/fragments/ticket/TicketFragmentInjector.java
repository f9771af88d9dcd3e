/*
 * Type that Hilt_TicketFragment casts its component to before injecting a TicketFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket;

public interface TicketFragmentInjector {
    void inject(TicketFragment fragment);
}
