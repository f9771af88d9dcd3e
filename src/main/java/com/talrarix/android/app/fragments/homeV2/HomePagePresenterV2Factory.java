/*
 * Supplies HomePagePresenterV2 values for Dagger from seven inputs: home navigation, the NFC scan
 * feature, the environment, local data, user and store managers, and a network monitor. Unlike
 * most factories in this package, it delegates to HomePageFragmentModule.providePresenter instead
 * of HomePageModule. The constructor or create() stores providers. get() reads each one once and
 * passes the values in a fixed order to the static provide(), which refuses a null presenter.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

import network.NetworkMonitor;
import scan.ScanNfcFeature;

public final class HomePagePresenterV2Factory implements Factory<HomePagePresenterV2> {
  /**
   * Each field is a provider, so no dependency is created while the factory is being built.
   */
  private final javax.inject.Provider<HomeNavigation> homeNavigationProvider;
  private final javax.inject.Provider<ScanNfcFeature> scanNfcFeatureProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;
  /**
   * Holds a UserManager even though the name says session. Its value becomes provide()'s fifth
   * argument.
   */
  private final javax.inject.Provider<UserManager> userSessionProvider;
  private final javax.inject.Provider<NetworkMonitor> networkMonitorProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  /**
   * Assigns the seven providers in parameter order and calls none of them.
   */
  public HomePagePresenterV2Factory(javax.inject.Provider<HomeNavigation> homeNavigationProvider, javax.inject.Provider<ScanNfcFeature> scanNfcFeatureProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<NetworkMonitor> networkMonitorProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.scanNfcFeatureProvider = scanNfcFeatureProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.localDataManagerProvider = localDataManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public HomePagePresenterV2 get() {
    // The argument order has to line up with provide(): navigation, NFC feature, environment,
    // local data, user, network monitor, store. Swapping two inputs of the same type would compile
    // but wire the wrong objects. Every call builds a new presenter through the module, since
    // nothing is stored here.
    return provide(homeNavigationProvider.get(), scanNfcFeatureProvider.get(), environmentManagerProvider.get(), localDataManagerProvider.get(), userSessionProvider.get(), networkMonitorProvider.get(), storeManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor for wiring code. It takes the same seven providers in
   * the same order.
   */
  public static HomePagePresenterV2Factory create(javax.inject.Provider<HomeNavigation> homeNavigationProvider, javax.inject.Provider<ScanNfcFeature> scanNfcFeatureProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<NetworkMonitor> networkMonitorProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    return new HomePagePresenterV2Factory(homeNavigationProvider, scanNfcFeatureProvider, environmentManagerProvider, localDataManagerProvider, userSessionProvider, networkMonitorProvider, storeManagerProvider);
  }

  /**
   * Static, so that callers holding all seven values can skip the providers.
   */
  public static HomePagePresenterV2 provide(HomeNavigation homeNavigation,
      ScanNfcFeature scanNfcFeature, EnvironmentManager environmentManager,
      LocalDataManager localDataManager, UserManager userSession, NetworkMonitor networkMonitor,
      StoreManager storeManager) {
    // A null presenter from providePresenter throws NullPointerException, so neither get() nor
    // provide() returns null.
    return Preconditions.checkNotNullFromProvides(HomePageFragmentModule.INSTANCE.providePresenter(homeNavigation, scanNfcFeature, environmentManager, localDataManager, userSession, networkMonitor, storeManager));
  }
}
