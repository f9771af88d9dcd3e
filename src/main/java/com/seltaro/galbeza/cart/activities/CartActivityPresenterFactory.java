package com.seltaro.galbeza.cart.activities;

import com.talrarix.android.gdpr_commons.manager.GdprManager;
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;
import network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartActivityPresenterFactory implements Factory<CartActivityPresenter> {

   public static CartActivityPresenter provide(CartActivityView cartActivityView,
         CartManager cartManager, EnvironmentManager environmentManager,
         SharedPreferencesManager sharedPreferencesManager, ConfigManager configManager,
         StoreManager storeManager, UserManager userManager, GdprManager gdprManager,
         NetworkMonitor networkMonitor, CountryConfigManager countryConfigManager,
         DeepLinkingManager deepLinkingManager, CustomerContextInterceptor customerContextInterceptor) {
      // The twelve dependencies are forwarded in the same order as they are declared. When adding
      // or removing one, keep the parameter list and this call aligned.
      return Preconditions.checkNotNullFromProvides(CartPresenterFactory.INSTANCE.createPresenter(cartActivityView, cartManager, environmentManager, sharedPreferencesManager, configManager, storeManager, userManager, gdprManager, networkMonitor, countryConfigManager, deepLinkingManager, customerContextInterceptor));
   }
}
