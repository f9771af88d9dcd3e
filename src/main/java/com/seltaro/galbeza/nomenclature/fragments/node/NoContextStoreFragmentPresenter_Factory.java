/*
 * Dagger factory for NoContextStoreFragmentPresenter. On every get() it resolves a StoreView and a
 * StoreManager from their providers and passes both to
 * NodeFragmentProviders.INSTANCE.provideNoContextStoreFragmentPresenter. The class keeps no
 * presenter of its own, so whether instances are shared depends on the providers and on that
 * method.
 */
package com.seltaro.galbeza.nomenclature.fragments.node;

import com.seltaro.galbeza.nomenclature.fragments.NoContextStoreFragmentPresenter;
import com.seltaro.galbeza.nomenclature.fragments.StoreView;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoContextStoreFragmentPresenter_Factory
    implements Factory<NoContextStoreFragmentPresenter> {
  private final javax.inject.Provider<StoreView> storeViewProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  public NoContextStoreFragmentPresenter_Factory(javax.inject.Provider<StoreView> storeViewProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    this.storeViewProvider = storeViewProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public NoContextStoreFragmentPresenter get() {
    return newInstance(storeViewProvider.get(), storeManagerProvider.get());
  }

  public static NoContextStoreFragmentPresenter_Factory create(javax.inject.Provider<StoreView> storeViewProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    return new NoContextStoreFragmentPresenter_Factory(storeViewProvider, storeManagerProvider);
  }


  /**
   * Builds the presenter directly from dependencies the caller already holds, through the same
   * provider method as get(); a null return fails checkNotNullFromProvides instead of being passed
   * on.
   */
  public static NoContextStoreFragmentPresenter newInstance(
      StoreView storeView, StoreManager storeManager) {
    return Preconditions.checkNotNullFromProvides(
        NodeFragmentProviders.INSTANCE.provideNoContextStoreFragmentPresenter(storeView, storeManager));
  }
}
