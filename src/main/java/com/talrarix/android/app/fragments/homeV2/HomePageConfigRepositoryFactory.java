package com.talrarix.android.app.fragments.homeV2;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.HomeBannerSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageConfigRepositoryFactory implements Factory<HomeBannerSource> {
  /**
   * The HomeBannerSource is built by provideCoreWidgetFeatureCardsRepository from country,
   * environment and app config plus a Context. It shares the CoreWidgetRefreshManager that the
   * other home page sources take.
   */
  public static HomeBannerSource provide(
      CountryConfigManager countryConfigManager, EnvironmentManager environmentManager,
      ConfigManager configManager, Context context,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetFeatureCardsRepository(countryConfigManager, environmentManager, configManager, context, coreWidgetRefreshManager));
  }
}
