/*
 * Supplies a TicketFragmentPresenter for Dagger. get pulls a TicketFragmentView, a BrirotiaManager
 * and a StoreManager from the three providers, then passes them through provide to
 * TicketFragmentFactory.INSTANCE.createPresenter. The providers are kept from construction and
 * read again on every get.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketFragmentPresenterFactory implements Factory<TicketFragmentPresenter> {
    private final javax.inject.Provider<TicketFragmentView> viewProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    public TicketFragmentPresenterFactory(javax.inject.Provider<TicketFragmentView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      this.viewProvider = viewProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
    }

    @Override
    public TicketFragmentPresenter get() {
      // Providers are read in argument order: the view first, then BrirotiaManager, then
      // StoreManager.
      return provide(viewProvider.get(), brirotiaManagerProvider.get(), storeManagerProvider.get());
    }

    /**
     * Static form of the constructor; it stores the same three providers without reading them.
     */
    public static TicketFragmentPresenterFactory create(javax.inject.Provider<TicketFragmentView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      return new TicketFragmentPresenterFactory(viewProvider, brirotiaManagerProvider, storeManagerProvider);
    }


    public static TicketFragmentPresenter provide(TicketFragmentView view, BrirotiaManager brirotiaManager, StoreManager storeManager) {
        // checkNotNullFromProvides throws if createPresenter returns null, so neither provide nor
        // get ever returns null.
        return Preconditions.checkNotNullFromProvides(TicketFragmentFactory.INSTANCE.createPresenter(view, brirotiaManager, storeManager));
    }
}
