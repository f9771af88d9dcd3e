/*
 * Supplies a HomeBannerSource for Dagger by passing five inputs to
 * HomePageModule.provideCoreWidgetFeatureCardsRepository: the country config manager, environment
 * manager, config manager, a Context, and a CoreWidgetRefreshManager of RefreshInstance. The
 * constructor or create() stores providers. get() reads each one once and hands the values to the
 * static provide(), which null-checks the module result. The refresh manager input has the type
 * that HomePageWidgetProviderFactory produces.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.HomeBannerSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;

import dagger.internal.Preconditions;

public final class HomePageConfigRepositoryFactory implements Factory<HomeBannerSource> {
  /**
   * Dependencies are kept as providers, so each is resolved only when get() runs, not when the
   * factory is built.
   */
  private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<ConfigManager> configManagerProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved yet.
   */
  public HomePageConfigRepositoryFactory(javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    this.countryConfigManagerProvider = countryConfigManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.contextProvider = contextProvider;
    this.coreWidgetRefreshManagerProvider = coreWidgetRefreshManagerProvider;
  }

  @Override
  public HomeBannerSource get() {
    // Reads all five providers in provide()'s parameter order. Nothing is cached here, so each
    // call asks the module for a new result.
    return provide(countryConfigManagerProvider.get(), environmentManagerProvider.get(), configManagerProvider.get(), contextProvider.get(), coreWidgetRefreshManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, so wiring code can build the factory without calling
   * new.
   */
  public static HomePageConfigRepositoryFactory create(javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    return new HomePageConfigRepositoryFactory(countryConfigManagerProvider, environmentManagerProvider, configManagerProvider, contextProvider, coreWidgetRefreshManagerProvider);
  }

  /**
   * Static so that code already holding the five values can skip the providers.
   */
  public static HomeBannerSource provide(
      CountryConfigManager countryConfigManager, EnvironmentManager environmentManager,
      ConfigManager configManager, Context context,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    // If the module method returns null, a NullPointerException is thrown here, so get() and
    // provide() never return null.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetFeatureCardsRepository(countryConfigManager, environmentManager, configManager, context, coreWidgetRefreshManager));
  }
}
