/*
 * Supplies the StoreManager by handing eight collaborators to StoreModule.provideStoreManager.
 * They include the same StoreApi and GeolocationManager types that the other factories in this
 * package supply, plus a WebView CookieManager and a CustomerContextInterceptor. get reads each
 * provider once per call, in declaration order, and passes the results to the static
 * provideStoreManager. That method returns the module's result after a null check. create is just
 * a constructor wrapper, so a caller can either hold a factory or call the static method with
 * ready instances.
 */
package app.inject2;

import android.webkit.CookieManager;

import app.store.api.StoreApi;
import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

public final class StoreManagerFactory implements dagger.internal.Factory<StoreManager> {
    /**
     * Shared by every get of this factory; only the collaborators below are resolved again.
     */
    private final StoreModule module;
    /**
     * Every collaborator arrives through a provider, so resolving a StoreManager also triggers
     * whatever those providers need to build their own values.
     */
    private final javax.inject.Provider<StoreApi> storeApiProvider;
    private final javax.inject.Provider<GeolocationManager> geolocationManagerProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
    /**
     * This is android.webkit.CookieManager, the WebView cookie store, not a java.net cookie
     * handler; keep that import if this type is touched.
     */
    private final javax.inject.Provider<CookieManager> cookieManagerProvider;
    private final javax.inject.Provider<CustomerContextInterceptor> customerContextInterceptorProvider;

    public StoreManagerFactory(StoreModule module, javax.inject.Provider<StoreApi> storeApiProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<CookieManager> cookieManagerProvider, javax.inject.Provider<CustomerContextInterceptor> customerContextInterceptorProvider) {
      this.module = module;
      this.storeApiProvider = storeApiProvider;
      this.geolocationManagerProvider = geolocationManagerProvider;
      this.configManagerProvider = configManagerProvider;
      this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.environmentManagerProvider = environmentManagerProvider;
      this.cookieManagerProvider = cookieManagerProvider;
      this.customerContextInterceptorProvider = customerContextInterceptorProvider;
    }

    @Override
    public StoreManager get() {
      // Providers are called left to right. An exception from any of them stops the chain before
      // the later providers run or the module is reached.
      return provideStoreManager(module, storeApiProvider.get(), geolocationManagerProvider.get(), configManagerProvider.get(), sharedPreferencesManagerProvider.get(), countryConfigManagerProvider.get(), environmentManagerProvider.get(), cookieManagerProvider.get(), customerContextInterceptorProvider.get());
    }

    /**
     * Builds a new factory on each call without touching the providers.
     */
    public static StoreManagerFactory create(StoreModule module, javax.inject.Provider<StoreApi> storeApiProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<CookieManager> cookieManagerProvider, javax.inject.Provider<CustomerContextInterceptor> customerContextInterceptorProvider) {
      return new StoreManagerFactory(module, storeApiProvider, geolocationManagerProvider, configManagerProvider, sharedPreferencesManagerProvider, countryConfigManagerProvider, environmentManagerProvider, cookieManagerProvider, customerContextInterceptorProvider);
    }

    /**
     * Eight dependencies are forwarded to the module in declaration order, with no checks here.
     * The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned. Adding a dependency
     * means changing both this signature and the module method, since the argument list mirrors it
     * exactly.
     */
    public static StoreManager provideStoreManager(StoreModule module, StoreApi storeApi,
            GeolocationManager geolocationManager, ConfigManager configManager,
            SharedPreferencesManager sharedPreferencesManager, CountryConfigManager countryConfigManager,
            EnvironmentManager environmentManager, CookieManager cookieManager,
            CustomerContextInterceptor customerContextInterceptor) {
        // If the module returns null, the check throws NullPointerException, so callers of get
        // never receive a null StoreManager.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreManager(storeApi, geolocationManager, configManager,
                sharedPreferencesManager, countryConfigManager, environmentManager, cookieManager,
                customerContextInterceptor));
    }
}
