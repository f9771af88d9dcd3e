/*
 * Builds the CoreWidgetRefreshManager of RefreshInstance from the country config and store
 * managers through HomePageModule.provideHomePageRefreshManager. That type is an input to six
 * other factories in this package: the config, database, nomenclature, product, store and widget
 * repository factories.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Preconditions;

public final class HomePageWidgetProviderFactory implements Factory<CoreWidgetRefreshManager<RefreshInstance>> {
  private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  public HomePageWidgetProviderFactory(javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    this.countryConfigManagerProvider = countryConfigManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public CoreWidgetRefreshManager<RefreshInstance> get() {
    // This class holds no instance, so every call runs the module method again with fresh provider
    // values.
    return provide(countryConfigManagerProvider.get(), storeManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static HomePageWidgetProviderFactory create(javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    return new HomePageWidgetProviderFactory(countryConfigManagerProvider, storeManagerProvider);
  }

  public static CoreWidgetRefreshManager<RefreshInstance> provide(
      CountryConfigManager countryConfigManager, StoreManager storeManager) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageRefreshManager(countryConfigManager, storeManager));
  }
}
