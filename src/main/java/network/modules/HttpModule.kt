/*
 * Provides a country header interceptor and a default HTTP client; callers get the
 * BaseHeaderInterceptor type, not CountryConfigInterceptor.
 */
package network.modules

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.httpclient.interceptors.BaseHeaderInterceptor
import com.seltaro.galbeza.tech.httpclient.model.ApplicationInfos

import okhttp3.OkHttpClient

/**
 * Http client and interceptor providers.
 */
class HttpModule {
    fun createCountryInterceptor(
        countryConfigManager: CountryConfigManager,
        applicationInfos: ApplicationInfos
    ): BaseHeaderInterceptor {
        return CountryConfigInterceptor(countryConfigManager, applicationInfos)
    }

    /**
     * Each call builds a separate default client with its own connection pool.
     */
    fun createHttpClient(): OkHttpClient {
        return OkHttpClient()
    }
}
