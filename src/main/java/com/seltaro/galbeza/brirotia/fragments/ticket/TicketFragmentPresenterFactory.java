package com.seltaro.galbeza.brirotia.fragments.ticket;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class TicketFragmentPresenterFactory implements b_2<TicketFragmentPresenter> {
    public TicketFragmentPresenterFactory() {
    }

    /**
     * Builds the presenter via TicketFragmentFactory.INSTANCE from the view and both managers.
     * Nothing is cached here.
     */
    public static TicketFragmentPresenter provide(TicketFragmentView view, BrirotiaManager brirotiaManager, StoreManager storeManager) {
        return c_2.d(TicketFragmentFactory.INSTANCE.createPresenter(view, brirotiaManager, storeManager));
    }
}
