/*
 * Supplies SwitchCountryPresenter instances to the dependency graph. The constructor only stores
 * the ten providers, and nothing is resolved until get() runs. get() then pulls one value from
 * each provider in a fixed order and passes them to newInstance, which builds the presenter
 * through the module's providePresenter. Each get() call invokes providePresenter again, so
 * whether presenters or their dependencies are shared depends on how those providers are scoped,
 * not on this class.
 */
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
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Factory is Dagger's Provider type, so the graph calls get() whenever a SwitchCountryPresenter is
 * injected.
 */
public final class SwitchCountryModule_ProvidePresenterFactory implements Factory<SwitchCountryPresenter> {
  /**
   * Each field holds an unresolved provider for one presenter dependency, so that dependency is
   * only created when get() asks for it. All ten are final and set once in the constructor.
   */
  private final Provider<SwitchCountryInteractor> interactorProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<CustomizationManager> customizationManagerProvider;
  private final Provider<CountryConfigManager> countryConfigManagerProvider;
  private final Provider<StoreManager> storeManagerProvider;
  private final Provider<SearchHistoryManager> searchHistoryManagerProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<GdprManager> gdprManagerProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<BaseNavigator> navigatorProvider;

  /**
   * The ten parameter types are all distinct, so passing the providers in the wrong order fails to
   * compile instead of wiring in the wrong dependency.
   */
  public SwitchCountryModule_ProvidePresenterFactory(Provider<SwitchCountryInteractor> interactorProvider, Provider<ConfigManager> configManagerProvider, Provider<CustomizationManager> customizationManagerProvider, Provider<CountryConfigManager> countryConfigManagerProvider, Provider<StoreManager> storeManagerProvider, Provider<SearchHistoryManager> searchHistoryManagerProvider, Provider<UserSession> userSessionProvider, Provider<GdprManager> gdprManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<BaseNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.configManagerProvider = configManagerProvider;
    this.customizationManagerProvider = customizationManagerProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.gdprManagerProvider = gdprManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Providers are resolved left to right, from the interactor to the navigator. If one throws, the
   * later ones are never resolved and no presenter is built.
   */
  @Override
  public SwitchCountryPresenter get() {
    return newInstance(interactorProvider.get(), configManagerProvider.get(), customizationManagerProvider.get(), countryConfigManagerProvider.get(), storeManagerProvider.get(), searchHistoryManagerProvider.get(), userSessionProvider.get(), gdprManagerProvider.get(), analyticsTrackerProvider.get(), navigatorProvider.get());
  }


  /**
   * Builds the presenter through the SwitchCountryModule singleton. The ten dependencies are
   * passed unchanged, in the order providePresenter declares them. The result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SwitchCountryPresenter newInstance(SwitchCountryInteractor interactor, ConfigManager configManager,
      CustomizationManager customizationManager, CountryConfigManager countryConfigManager,
      StoreManager storeManager, SearchHistoryManager searchHistoryManager, UserSession userSession,
      GdprManager gdprManager, AnalyticsTracker analyticsTracker, BaseNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if providePresenter returns null, so
    // a null presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(SwitchCountryModule.INSTANCE.providePresenter(interactor, configManager,
        customizationManager, countryConfigManager, storeManager, searchHistoryManager, userSession,
        gdprManager, analyticsTracker, navigator));
  }
}
