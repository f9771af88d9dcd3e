package com.talrarix.android.app.fragments.homeV2;

import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageWidgetProviderFactory implements Factory<CoreWidgetRefreshManager<RefreshInstance>> {
  /**
   * Supplies the CoreWidgetRefreshManager<RefreshInstance> that the home page source factories
   * take. It is built from the country config and the store manager.
   */
  public static CoreWidgetRefreshManager<RefreshInstance> provide(
      CountryConfigManager countryConfigManager, StoreManager storeManager) {
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageRefreshManager(countryConfigManager, storeManager));
  }
}
