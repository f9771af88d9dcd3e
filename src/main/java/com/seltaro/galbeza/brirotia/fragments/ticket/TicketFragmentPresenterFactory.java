package com.seltaro.galbeza.brirotia.fragments.ticket;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketFragmentPresenterFactory implements Factory<TicketFragmentPresenter> {
    public TicketFragmentPresenterFactory() {
    }

    /**
     * Builds the presenter via TicketFragmentFactory.INSTANCE from the view and both managers.
     * Nothing is cached here.
     */
    public static TicketFragmentPresenter provide(TicketFragmentView view, BrirotiaManager brirotiaManager, StoreManager storeManager) {
        return Preconditions.checkNotNullFromProvides(TicketFragmentFactory.INSTANCE.createPresenter(view, brirotiaManager, storeManager));
    }
}
