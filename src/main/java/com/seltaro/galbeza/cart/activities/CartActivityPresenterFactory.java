/*
 * Supplies a CartActivityPresenter built by CartPresenterFactory.INSTANCE.createPresenter from the
 * cart view and eleven other dependencies. The constructor, or create, stores one provider per
 * dependency. Each get() then pulls one value from every provider and hands them to the static
 * provide, which callers holding ready values can also use directly. Nothing is cached, so any
 * reuse of a dependency rests on its own provider. A null presenter is turned into an exception
 * instead of being returned.
 */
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
   /**
    * All twelve fields are final and set only in the constructor, so one factory always draws from
    * the same providers.
    */
   private final javax.inject.Provider<CartActivityView> cartActivityViewProvider;
   private final javax.inject.Provider<CartManager> cartManagerProvider;
   private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
   private final javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
   private final javax.inject.Provider<ConfigManager> configManagerProvider;
   private final javax.inject.Provider<StoreManager> storeManagerProvider;
   private final javax.inject.Provider<UserManager> userManagerProvider;
   private final javax.inject.Provider<GdprManager> gdprManagerProvider;
   private final javax.inject.Provider<NetworkMonitor> networkMonitorProvider;
   private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
   private final javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider;
   private final javax.inject.Provider<CustomerContextInterceptor> customerContextInterceptorProvider;

   /**
    * Only stores references; no provider is called until get(). Every parameter has its own type
    * argument, so two providers passed in swapped positions fail to compile instead of wiring the
    * wrong dependency.
    */
   public CartActivityPresenterFactory(javax.inject.Provider<CartActivityView> cartActivityViewProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<GdprManager> gdprManagerProvider, javax.inject.Provider<NetworkMonitor> networkMonitorProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider, javax.inject.Provider<CustomerContextInterceptor> customerContextInterceptorProvider) {
     this.cartActivityViewProvider = cartActivityViewProvider;
     this.cartManagerProvider = cartManagerProvider;
     this.environmentManagerProvider = environmentManagerProvider;
     this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
     this.configManagerProvider = configManagerProvider;
     this.storeManagerProvider = storeManagerProvider;
     this.userManagerProvider = userManagerProvider;
     this.gdprManagerProvider = gdprManagerProvider;
     this.networkMonitorProvider = networkMonitorProvider;
     this.countryConfigManagerProvider = countryConfigManagerProvider;
     this.deepLinkingManagerProvider = deepLinkingManagerProvider;
     this.customerContextInterceptorProvider = customerContextInterceptorProvider;
   }

   /**
    * Java evaluates the arguments left to right, so the providers run in this order, view first,
    * and an exception from one means the later ones are never called and no presenter is built.
    * Example: if networkMonitorProvider throws, countryConfigManagerProvider,
    * deepLinkingManagerProvider and customerContextInterceptorProvider stay untouched.
    */
   @Override
   public CartActivityPresenter get() {
     return provide(cartActivityViewProvider.get(), cartManagerProvider.get(), environmentManagerProvider.get(), sharedPreferencesManagerProvider.get(), configManagerProvider.get(), storeManagerProvider.get(), userManagerProvider.get(), gdprManagerProvider.get(), networkMonitorProvider.get(), countryConfigManagerProvider.get(), deepLinkingManagerProvider.get(), customerContextInterceptorProvider.get());
   }

   /**
    * Static twin of the constructor with the same parameter order; it adds no checks.
    */
   public static CartActivityPresenterFactory create(javax.inject.Provider<CartActivityView> cartActivityViewProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<GdprManager> gdprManagerProvider, javax.inject.Provider<NetworkMonitor> networkMonitorProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider, javax.inject.Provider<CustomerContextInterceptor> customerContextInterceptorProvider) {
     return new CartActivityPresenterFactory(cartActivityViewProvider, cartManagerProvider, environmentManagerProvider, sharedPreferencesManagerProvider, configManagerProvider, storeManagerProvider, userManagerProvider, gdprManagerProvider, networkMonitorProvider, countryConfigManagerProvider, deepLinkingManagerProvider, customerContextInterceptorProvider);
   }


   /**
    * Needs no factory instance; the arguments reach createPresenter in the order they are declared
    * here.
    */
   public static CartActivityPresenter provide(CartActivityView cartActivityView,
         CartManager cartManager, EnvironmentManager environmentManager,
         SharedPreferencesManager sharedPreferencesManager, ConfigManager configManager,
         StoreManager storeManager, UserManager userManager, GdprManager gdprManager,
         NetworkMonitor networkMonitor, CountryConfigManager countryConfigManager,
         DeepLinkingManager deepLinkingManager, CustomerContextInterceptor customerContextInterceptor) {
      // Only the returned presenter is null-checked, with a NullPointerException if it is null;
      // the twelve arguments pass through as given, so a null argument is left for createPresenter
      // to deal with.
      return Preconditions.checkNotNullFromProvides(CartPresenterFactory.INSTANCE.createPresenter(cartActivityView, cartManager, environmentManager, sharedPreferencesManager, configManager, storeManager, userManager, gdprManager, networkMonitor, countryConfigManager, deepLinkingManager, customerContextInterceptor));
   }
}
