package com.talrarix.android.app.fragments.homeV2;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.NetworkMonitor;
import scan.ScanNfcFeature;

public final class HomePagePresenterV2Factory implements Factory<HomePagePresenterV2> {
  /**
   * Builds the presenter through HomePageFragmentModule.providePresenter. Its inputs are
   * navigation, scan and NFC, environment, local data, user session, network monitor and store
   * manager.
   */
  public static HomePagePresenterV2 provide(HomeNavigation homeNavigation,
      ScanNfcFeature scanNfcFeature, EnvironmentManager environmentManager,
      LocalDataManager localDataManager, UserManager userSession, NetworkMonitor networkMonitor,
      StoreManager storeManager) {
    return Preconditions.checkNotNullFromProvides(HomePageFragmentModule.INSTANCE.providePresenter(homeNavigation, scanNfcFeature, environmentManager, localDataManager, userSession, networkMonitor, storeManager));
  }
}
