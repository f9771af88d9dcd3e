package com.seltaro.galbeza.tech.notification.ui;

import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationPermissionPresenterFactory implements Factory<PushNotificationPermissionPresenter> {
  /**
   * Provides an instance of {@link PushNotificationPermissionPresenter}.
   */
  public static PushNotificationPermissionPresenter createPresenter(
      PushNotificationPermissionView view, LocalDataManager localDataManager,
      CountryConfigManager countryConfigManager) {
    // Creation is delegated to PushNotificationPermissionFragmentFactory.INSTANCE; view,
    // localDataManager and countryConfigManager are passed on in this order, unchanged.
    return Preconditions.checkNotNullFromProvides(PushNotificationPermissionFragmentFactory.INSTANCE.createPresenter(view, localDataManager, countryConfigManager));
  }
}
