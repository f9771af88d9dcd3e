/*
 * Builds a PushNotificationPermissionPresenter from a view, a LocalDataManager and a
 * CountryConfigManager. Each provider is read when get is called, and construction is delegated to
 * PushNotificationPermissionFragmentFactory.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.tech.notification.ui;

import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PushNotificationPermissionPresenterFactory implements Factory<PushNotificationPermissionPresenter> {
  /**
   * All three providers are stored unread; nothing is fetched until get runs.
   */
  private final Provider<PushNotificationPermissionView> viewProvider;
  private final Provider<LocalDataManager> localDataManagerProvider;
  private final Provider<CountryConfigManager> countryConfigManagerProvider;

  public PushNotificationPermissionPresenterFactory(Provider<PushNotificationPermissionView> viewProvider, Provider<LocalDataManager> localDataManagerProvider, Provider<CountryConfigManager> countryConfigManagerProvider) {
    this.viewProvider = viewProvider;
    this.localDataManagerProvider = localDataManagerProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
  }

  @Override
  public PushNotificationPermissionPresenter get() {
    // The providers are read in parameter order, one value each per call.
    return createPresenter(viewProvider.get(), localDataManagerProvider.get(), countryConfigManagerProvider.get());
  }

  /**
   * Provides an instance of {@link PushNotificationPermissionPresenter}.
   */
  public static PushNotificationPermissionPresenter createPresenter(
      PushNotificationPermissionView view, LocalDataManager localDataManager,
      CountryConfigManager countryConfigManager) {
    // The static entry point lets callers that already hold the three dependencies skip the
    // providers; a null presenter fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PushNotificationPermissionFragmentFactory.INSTANCE.createPresenter(view, localDataManager, countryConfigManager));
  }
}
