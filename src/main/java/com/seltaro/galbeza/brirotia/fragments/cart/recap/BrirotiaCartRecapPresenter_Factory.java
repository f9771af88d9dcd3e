/*
 * Provides a BrirotiaCartRecapPresenter to Dagger by drawing a view and a BrirotiaManager from
 * their providers and passing both to BrirotiaCartRecapFactory.INSTANCE.createPresenter. The
 * static createPresenter serves callers that already hold both instances, while get() goes through
 * the providers. Both paths end in checkNotNullFromProvides, so a null presenter throws
 * NullPointerException rather than being returned.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.recap;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaCartRecapPresenter_Factory implements Factory<BrirotiaCartRecapPresenter> {
    private final javax.inject.Provider<BrirotiaCartRecapView> viewProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;

    public BrirotiaCartRecapPresenter_Factory(javax.inject.Provider<BrirotiaCartRecapView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      this.viewProvider = viewProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
    }

    @Override
    public BrirotiaCartRecapPresenter get() {
      // Each call reads both providers afresh, view first, so whether two presenters share a view
      // or manager depends only on how those providers are scoped.
      return createPresenter(viewProvider.get(), brirotiaManagerProvider.get());
    }

    public static BrirotiaCartRecapPresenter_Factory create(javax.inject.Provider<BrirotiaCartRecapView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      return new BrirotiaCartRecapPresenter_Factory(viewProvider, brirotiaManagerProvider);
    }


    /**
     * Builds the presenter through BrirotiaCartRecapFactory.INSTANCE with the given view and
     * manager, then passes it through Preconditions.checkNotNullFromProvides.
     */
    public static BrirotiaCartRecapPresenter createPresenter(BrirotiaCartRecapView view, BrirotiaManager brirotiaManager) {
        return Preconditions.checkNotNullFromProvides(BrirotiaCartRecapFactory.INSTANCE.createPresenter(view, brirotiaManager));
    }
}
