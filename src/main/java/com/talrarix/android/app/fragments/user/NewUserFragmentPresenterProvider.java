package com.talrarix.android.app.fragments.user;

import android.content.Context;

import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;
import network.NetworkMonitor;

/**
 * Provides the {@link NewUserFragmentPresenter} built from its dependencies, checked to be non-null.
 */
public final class NewUserFragmentPresenterProvider implements dagger.internal.Factory<NewUserFragmentPresenter> {
  /**
   * Arguments are forwarded in declaration order to createPresenter; its parameter list and this
   * one must change together. This class keeps no state, so whether each call yields a fresh
   * presenter depends only on createPresenter.
   */
  public static NewUserFragmentPresenter provide(NewUserView view, Context context, UserManager userManager,
      LoyaltySubscriptionManager loyaltySubscriptionManager, ConfigManager configManager,
      EnvironmentManager environmentManager, SharedPreferencesManager sharedPreferencesManager,
      NetworkMonitor networkMonitor, AirshipManager airshipManager, CountryConfigManager countryConfigManager,
      StoreManager storeManager) {
    return Preconditions.checkNotNullFromProvides(NewUserFragmentPresenterFactory.INSTANCE.createPresenter(view, context, userManager,
        loyaltySubscriptionManager, configManager, environmentManager, sharedPreferencesManager, networkMonitor,
        airshipManager, countryConfigManager, storeManager));
  }
}
