package com.seltaro.galbeza.tech.customization.commons.country;

import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.UserSession;

import app.base.ui.BaseNavigator;
import analytics.AnalyticsTracker;
import com.talrarix.android.gdpr_commons.manager.GdprManager;
import customization.CustomizationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchCountryPresenterFactory2 implements Factory<SwitchCountryPresenter> {

  /**
   * Builds the presenter through the SwitchCountryModule singleton. The ten dependencies are
   * passed unchanged, in the order providePresenter declares them. The result goes through
   * Preconditions.d before it is returned.
   */
  public static SwitchCountryPresenter newInstance(SwitchCountryInteractor interactor, ConfigManager configManager,
      CustomizationManager customizationManager, CountryConfigManager countryConfigManager,
      StoreManager storeManager, SearchHistoryManager searchHistoryManager, UserSession userSession,
      GdprManager gdprManager, AnalyticsTracker analyticsTracker, BaseNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(SwitchCountryModule.INSTANCE.providePresenter(interactor, configManager,
        customizationManager, countryConfigManager, storeManager, searchHistoryManager, userSession,
        gdprManager, analyticsTracker, navigator));
  }
}
