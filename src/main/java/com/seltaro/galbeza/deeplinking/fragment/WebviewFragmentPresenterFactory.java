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
import dagger.internal.Preconditions;

public final class WebviewFragmentPresenterFactory implements Factory<WebviewFragmentPresenter> {

   public static WebviewFragmentPresenter provide(WebviewFragmentView webviewFragmentView,
         SharedPreferencesManager sharedPreferencesManager,
         EnvironmentManager environmentManager, ConfigManager configManager,
         CountryConfigManager countryConfigManager, UserManager userManager,
         StoreManager storeManager, DeepLinkingManager deepLinkingManager, GdprManager gdprManager,
         NetworkMonitor networkMonitor) {
      // The ten dependencies are forwarded in their declared order. Keep the parameter list and
      // this call aligned when either changes.
      return Preconditions.checkNotNullFromProvides(WebviewFragmentFactory.INSTANCE.createPresenter(webviewFragmentView, sharedPreferencesManager, environmentManager, configManager, countryConfigManager, userManager, storeManager, deepLinkingManager, gdprManager, networkMonitor));
   }
}
