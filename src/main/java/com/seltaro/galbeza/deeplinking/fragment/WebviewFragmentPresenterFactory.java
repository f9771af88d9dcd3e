/*
 * Supplies a WebviewFragmentPresenter made by WebviewFragmentFactory.INSTANCE.createPresenter from
 * the fragment view and nine other dependencies. The constructor keeps one provider for each.
 * get() draws a fresh value from every provider and forwards them to the static provide, which
 * null-checks the result. There is no static create helper, so instances come only from the
 * constructor, and no value is kept between calls.
 */
package com.seltaro.galbeza.deeplinking.fragment;

import com.talrarix.android.gdpr_commons.manager.GdprManager;
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;
import network.NetworkMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class WebviewFragmentPresenterFactory implements Factory<WebviewFragmentPresenter> {
   /**
    * The ten providers are final and fixed at construction.
    */
   private final Provider<WebviewFragmentView> webviewFragmentViewProvider;
   private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
   private final Provider<EnvironmentManager> environmentManagerProvider;
   private final Provider<ConfigManager> configManagerProvider;
   private final Provider<CountryConfigManager> countryConfigManagerProvider;
   private final Provider<UserManager> userManagerProvider;
   private final Provider<StoreManager> storeManagerProvider;
   private final Provider<DeepLinkingManager> deepLinkingManagerProvider;
   private final Provider<GdprManager> gdprManagerProvider;
   private final Provider<NetworkMonitor> networkMonitorProvider;

   /**
    * The parameter order differs from the cart presenter factory, with SharedPreferencesManager
    * second; the distinct type arguments turn a misplaced provider into a compile error.
    */
   public WebviewFragmentPresenterFactory(Provider<WebviewFragmentView> webviewFragmentViewProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<EnvironmentManager> environmentManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<CountryConfigManager> countryConfigManagerProvider, Provider<UserManager> userManagerProvider, Provider<StoreManager> storeManagerProvider, Provider<DeepLinkingManager> deepLinkingManagerProvider, Provider<GdprManager> gdprManagerProvider, Provider<NetworkMonitor> networkMonitorProvider) {
      this.webviewFragmentViewProvider = webviewFragmentViewProvider;
      this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
      this.environmentManagerProvider = environmentManagerProvider;
      this.configManagerProvider = configManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.userManagerProvider = userManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.deepLinkingManagerProvider = deepLinkingManagerProvider;
      this.gdprManagerProvider = gdprManagerProvider;
      this.networkMonitorProvider = networkMonitorProvider;
   }

   @Override
   public WebviewFragmentPresenter get() {
      // Providers are called left to right in this argument order, view first, and an exception
      // from one stops the rest. For example, if configManagerProvider throws, the country config,
      // user, store, deep linking, gdpr and network monitor providers are never called and no
      // presenter is made.
      return provide(webviewFragmentViewProvider.get(), sharedPreferencesManagerProvider.get(), environmentManagerProvider.get(), configManagerProvider.get(), countryConfigManagerProvider.get(), userManagerProvider.get(), storeManagerProvider.get(), deepLinkingManagerProvider.get(), gdprManagerProvider.get(), networkMonitorProvider.get());
   }


   /**
    * Callable directly with ready values. Only the presenter returned by createPresenter is
    * checked, and a null one raises a NullPointerException, while null arguments pass through
    * unchanged.
    */
   public static WebviewFragmentPresenter provide(WebviewFragmentView webviewFragmentView,
         SharedPreferencesManager sharedPreferencesManager,
         EnvironmentManager environmentManager, ConfigManager configManager,
         CountryConfigManager countryConfigManager, UserManager userManager,
         StoreManager storeManager, DeepLinkingManager deepLinkingManager, GdprManager gdprManager,
         NetworkMonitor networkMonitor) {
      return Preconditions.checkNotNullFromProvides(WebviewFragmentFactory.INSTANCE.createPresenter(webviewFragmentView, sharedPreferencesManager, environmentManager, configManager, countryConfigManager, userManager, storeManager, deepLinkingManager, gdprManager, networkMonitor));
   }
}
