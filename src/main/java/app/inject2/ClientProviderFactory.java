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

public final class ClientProviderFactory implements dagger.internal.Factory<StoreManager> {
    /**
     * Eight dependencies are forwarded to the module in declaration order, with no checks here.
     * The result passes through dagger.internal.c_2.d before it is returned. Adding a dependency
     * means changing both this signature and the module method, since the argument list mirrors it
     * exactly.
     */
    public static StoreManager provideClient(StoreModule module, StoreApi storeApi,
            GeolocationManager geolocationManager, ConfigManager configManager,
            SharedPreferencesManager sharedPreferencesManager, CountryConfigManager countryConfigManager,
            EnvironmentManager environmentManager, CookieManager cookieManager,
            CustomerContextInterceptor customerContextInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreManager(storeApi, geolocationManager, configManager,
                sharedPreferencesManager, countryConfigManager, environmentManager, cookieManager,
                customerContextInterceptor));
    }
}
