/*
 * Dagger factory for BrirotiaHistoryFragmentPresenter that combines two providers. get() reads the
 * view and then the BrirotiaManager, and hands both to createPresenter. createPresenter builds the
 * presenter via BrirotiaHistoryFactory and fails with a NullPointerException on a null result.
 * create() is a static counterpart of the constructor with the same argument order.
 */
package com.seltaro.galbeza.purchases.fragments.details.brirotia;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;

import dagger.internal.Factory;

public final class BrirotiaHistoryFragmentPresenterFactory implements Factory<BrirotiaHistoryFragmentPresenter> {
    private final javax.inject.Provider<BrirotiaHistoryView> viewProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;

    public BrirotiaHistoryFragmentPresenterFactory(javax.inject.Provider<BrirotiaHistoryView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      this.viewProvider = viewProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
    }

    @Override
    public BrirotiaHistoryFragmentPresenter get() {
      // Both providers are read afresh on each call, the view before the manager; the arguments
      // must stay in createPresenter's order (view, brirotiaManager).
      return createPresenter(viewProvider.get(), brirotiaManagerProvider.get());
    }

    public static BrirotiaHistoryFragmentPresenterFactory create(javax.inject.Provider<BrirotiaHistoryView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      return new BrirotiaHistoryFragmentPresenterFactory(viewProvider, brirotiaManagerProvider);
    }


    /**
     * Builds the presenter from the view and BrirotiaManager via
     * BrirotiaHistoryFactory.INSTANCE, then passes the result through
     * Preconditions.checkNotNullFromProvides.
     */
    public static BrirotiaHistoryFragmentPresenter createPresenter(final BrirotiaHistoryView view,
        final BrirotiaManager brirotiaManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(BrirotiaHistoryFactory.INSTANCE.createPresenter(view, brirotiaManager));
    }
}
