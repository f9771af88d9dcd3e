/*
 * Builds BrirotiaCartPresenter by pulling a BrirotiaCartView, a BrirotiaManager and a StoreManager
 * from their providers and passing them, in that order, to
 * BrirotiaCartModule.INSTANCE.providePresenter. create wraps the three providers in a factory, and
 * providePresenter skips the providers when the dependencies are already at hand.
 */
package com.seltaro.galbeza.brirotia.fragments.cart;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartPresenterFactory implements Factory<BrirotiaCartPresenter> {
    private final javax.inject.Provider<BrirotiaCartView> viewProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    public CartPresenterFactory(javax.inject.Provider<BrirotiaCartView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      this.viewProvider = viewProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
    }

    @Override
    public BrirotiaCartPresenter get() {
      // Each call reads all three providers again. Repeated get() calls may therefore build
      // presenters over fresh or shared dependencies, depending on how those providers behave.
      return providePresenter(viewProvider.get(), brirotiaManagerProvider.get(), storeManagerProvider.get());
    }

    public static CartPresenterFactory create(javax.inject.Provider<BrirotiaCartView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      return new CartPresenterFactory(viewProvider, brirotiaManagerProvider, storeManagerProvider);
    }

    public static BrirotiaCartPresenter providePresenter(BrirotiaCartView view, BrirotiaManager brirotiaManager, StoreManager storeManager) {
        // A null from the module triggers a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(BrirotiaCartModule.INSTANCE.providePresenter(view, brirotiaManager, storeManager));
    }
}
