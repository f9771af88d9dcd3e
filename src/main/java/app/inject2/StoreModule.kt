/*
 * Builds the store-related managers and the store API client from dependencies passed in by the
 * caller. provideStoreService turns a Retrofit instance into a StoreApi, which provideStoreManager
 * takes together with the geolocation manager from provideGeolocationManager.
 * provideIsInStoreStatusManager in turn needs a StoreManager and a GeolocationManager, so the
 * geolocation manager and store API come before the store manager, and the store manager before
 * the in-store tracker. No state is held here; each call constructs a new instance.
 */
package app.inject2

import android.content.Context
import android.webkit.CookieManager
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.GeolocationManagerImpl
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.commons.managers.StoreManagerImpl
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.instore.IsInStoreStatusManagerImpl
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import app.store.api.StoreApi
import retrofit2.Retrofit

class StoreModule {

    fun provideGeolocationManager(
        configManager: ConfigManager,
        context: Context
    ): GeolocationManager = GeolocationManagerImpl(configManager, context)

    /**
     * The arguments are passed in a different order from this parameter list: geolocationManager
     * goes to IsInStoreStatusManagerImpl before configManager.
     */
    fun provideIsInStoreStatusManager(
        context: Context,
        storeManager: StoreManager,
        configManager: ConfigManager,
        geolocationManager: GeolocationManager,
        sharedPreferencesManager: SharedPreferencesManager,
        countryConfigManager: CountryConfigManager,
    ): InStoreTracker = IsInStoreStatusManagerImpl(context, storeManager, geolocationManager, configManager, sharedPreferencesManager, countryConfigManager)

    /**
     * Retrofit generates the implementation from StoreApi's annotated methods, using this
     * Retrofit's base URL and converters.
     */
    fun provideStoreService(retrofit: Retrofit): StoreApi {
        return retrofit.create(
            StoreApi::class.java
        )
    }

    fun provideStoreManager(
        storeServiceReplat: StoreApi,
        geolocationManager: GeolocationManager,
        configManager: ConfigManager,
        sharedPreferences: SharedPreferencesManager,
        countryConfigManager: CountryConfigManager,
        environmentManager: EnvironmentManager,
        cookieManager: CookieManager,
        customerCentricInterceptor: CustomerContextInterceptor,
    ): StoreManager = StoreManagerImpl(
        storeServiceReplat,
        geolocationManager,
        configManager,
        sharedPreferences,
        countryConfigManager,
        environmentManager,
        cookieManager,
        customerCentricInterceptor
    )
}
