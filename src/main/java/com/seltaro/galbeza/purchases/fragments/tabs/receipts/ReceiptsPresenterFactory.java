/*
 * Supplies ReceiptsPresenter instances to Dagger. get takes one value from each of its four
 * providers and passes them to the static create. That create calls
 * ReceiptsModule.providePresenter and throws if the module returns null. The overload that takes
 * providers only wraps them in a new factory.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts;

import com.seltaro.galbeza.purchases.manager.ReceiptsManager;
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

public final class ReceiptsPresenterFactory implements dagger.internal.Factory<ReceiptsPresenter> {
    /**
     * Each get call asks every provider again, so whether the presenter's dependencies are shared
     * or fresh depends on how those providers are scoped.
     */
    private final javax.inject.Provider<ReceiptsView> viewProvider;
    private final javax.inject.Provider<UserManager> userSessionProvider;
    private final javax.inject.Provider<ReceiptsManager> receiptsManagerProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;

    public ReceiptsPresenterFactory(javax.inject.Provider<ReceiptsView> viewProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<ReceiptsManager> receiptsManagerProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      this.viewProvider = viewProvider;
      this.userSessionProvider = userSessionProvider;
      this.receiptsManagerProvider = receiptsManagerProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
    }

    @Override
    public ReceiptsPresenter get() {
      // Values are read in the order the static create takes them: view, user manager, receipts
      // manager, brirotia manager.
      return create(viewProvider.get(), userSessionProvider.get(), receiptsManagerProvider.get(), brirotiaManagerProvider.get());
    }

    public static ReceiptsPresenterFactory create(javax.inject.Provider<ReceiptsView> viewProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<ReceiptsManager> receiptsManagerProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      return new ReceiptsPresenterFactory(viewProvider, userSessionProvider, receiptsManagerProvider, brirotiaManagerProvider);
    }


    /**
     * Builds the receipts presenter from the view, user session, receipts manager and brirotia
     * manager. Argument order follows ReceiptsModule.providePresenter.
     */
    public static ReceiptsPresenter create(ReceiptsView view, UserManager userSession,
                                           ReceiptsManager receiptsManager, BrirotiaManager brirotiaManager) {
        return Preconditions.checkNotNullFromProvides(ReceiptsModule.INSTANCE.providePresenter(view, userSession, receiptsManager, brirotiaManager));
    }
}
