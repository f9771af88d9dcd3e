/*
 * Dagger factory for SuccessFragmentPresenter: get resolves a SuccessView, BrirotiaManager,
 * StoreManager and AirshipManager from providers and forwards them to
 * SuccessFragmentModule.INSTANCE.providePresenter. Generated code can construct it directly or via
 * create, and can call provide when the dependencies are already in hand.
 */
package com.seltaro.galbeza.brirotia.fragments.success;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessFragmentPresenterProvider implements Factory<SuccessFragmentPresenter>{
  private final javax.inject.Provider<SuccessView> viewProvider;
  private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  private final javax.inject.Provider<AirshipManager> airshipManagerProvider;

  /**
   * Providers are kept unresolved; nothing is fetched until get, so building the factory touches
   * none of the managers.
   */
  public SuccessFragmentPresenterProvider(javax.inject.Provider<SuccessView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider) {
    this.viewProvider = viewProvider;
    this.brirotiaManagerProvider = brirotiaManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.airshipManagerProvider = airshipManagerProvider;
  }

  @Override
  public SuccessFragmentPresenter get() {
    // Each call resolves all four providers in order view, brirotiaManager, storeManager,
    // airshipManager, and goes through the module again; a throwing provider stops the chain
    // before later ones run.
    return provide(viewProvider.get(), brirotiaManagerProvider.get(), storeManagerProvider.get(), airshipManagerProvider.get());
  }

  public static SuccessFragmentPresenterProvider create(javax.inject.Provider<SuccessView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider) {
    return new SuccessFragmentPresenterProvider(viewProvider, brirotiaManagerProvider, storeManagerProvider, airshipManagerProvider);
  }

  /**
   * Passes view, brirotiaManager, storeManager and airshipManager to
   * SuccessFragmentModule.INSTANCE.providePresenter in that order. The module's parameter order
   * must match.
   */
  public static SuccessFragmentPresenter provide(SuccessView view,
      BrirotiaManager brirotiaManager, StoreManager storeManager,
      AirshipManager airshipManager) {
    // A null from providePresenter triggers NullPointerException in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SuccessFragmentModule.INSTANCE.providePresenter(view,brirotiaManager,storeManager,airshipManager));
  }
}
