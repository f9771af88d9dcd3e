/*
 * Assembles the app's HTTP stack by adding interceptors and the OAuth authenticator to copies of a
 * passed OkHttpClient, then building Retrofit services or builders on top with ConverterFactory
 * and RxJava2 call adapters. Every method builds fresh objects per call, and the module keeps no
 * state. The OAuth pieces form a chain: the AuthManager needs OAuthService and
 * OAuthCustomerService, while OAuthInterceptor and OAuthAuthenticator wrap that AuthManager. So
 * the two OAuth services can't be given the client from provideOkHttpClient without a construction
 * cycle.
 */
package app.di2

import android.content.Context
import android.webkit.CookieManager
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.environment.authenticator.OAuthAuthenticator
import com.seltaro.galbeza.tech.environment.interceptors.ApiKeyInterceptor
import com.seltaro.galbeza.tech.environment.interceptors.BaseUrlInterceptor
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor
import com.seltaro.galbeza.tech.environment.interceptors.ForceUpdateInterceptor
import com.seltaro.galbeza.tech.environment.interceptors.MaintenanceModeInterceptor
import com.seltaro.galbeza.tech.environment.interceptors.OAuthInterceptor
import com.seltaro.galbeza.tech.environment.managers.AppLogger
import com.seltaro.galbeza.tech.environment.managers.AuthManager
import com.seltaro.galbeza.tech.environment.managers.DatadogLogger
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.environment.managers.OAuthManagerImpl
import com.seltaro.galbeza.tech.httpclient.adapter.RxJava2ErrorHandlingCallAdapterFactory
import com.seltaro.galbeza.tech.httpclient.interceptors.BaseHeaderInterceptor
import com.seltaro.galbeza.tech.httpclient.interceptors.CookiesInterceptor
import app.json.converter.ConverterFactory
import network.NetworkMonitor
import oauth.OAuthCustomerService
import oauth.OAuthService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class NetworkModule {

    fun provideAuthenticationInterceptor(authenticationManager: AuthManager): OAuthInterceptor {
        return OAuthInterceptor(authenticationManager)
    }

    fun provideCustomerCentricInterceptor(): CustomerContextInterceptor {
        return CustomerContextInterceptor()
    }

    fun provideForceUpdateInterceptor(context: Context): ForceUpdateInterceptor {
        return ForceUpdateInterceptor(context)
    }

    fun provideMaintenanceModeInterceptor(context: Context): MaintenanceModeInterceptor {
        return MaintenanceModeInterceptor(context)
    }


    fun provideOAuthAuthenticator(authenticationManager: AuthManager): OAuthAuthenticator {
        return OAuthAuthenticator(authenticationManager)
    }

    fun provideOAuthCustomerService(okHttpClient: OkHttpClient, environmentManager: EnvironmentManager, baseHeaderInterceptor: BaseHeaderInterceptor, cookiesInterceptor: CookiesInterceptor, maintenanceModeInterceptor: MaintenanceModeInterceptor, forceUpdateInterceptor: ForceUpdateInterceptor): OAuthCustomerService {
        // newBuilder copies the passed client's settings, so the caller's client is left
        // unchanged, and its own interceptors end up behind the ones added here.
        val clientBuilder = okHttpClient.newBuilder()
        // Each interceptor is inserted at the head, so the last one added runs first.
        clientBuilder.interceptors().add(0, DatadogInterceptor())
        clientBuilder.interceptors().add(0, ApiKeyInterceptor(environmentManager))
        clientBuilder.interceptors().add(0, cookiesInterceptor)
        clientBuilder.interceptors().add(0, baseHeaderInterceptor)
        clientBuilder.interceptors().add(0, maintenanceModeInterceptor)
        // The resulting order is forceUpdate, maintenanceMode, baseHeader, cookies, ApiKey,
        // Datadog, then the passed client's interceptors, so forceUpdate sees each request first
        // and each response last.
        clientBuilder.interceptors().add(0, forceUpdateInterceptor)
        // This replaces any event listener factory the passed client had, and TracingInterceptor
        // goes into the network interceptors, so it runs once per network attempt, after all
        // application interceptors.
        clientBuilder.eventListenerFactory(DatadogEventListener.Factory())
        clientBuilder.addNetworkInterceptor(TracingInterceptor())
        // Calls here use plain RxJava2CallAdapterFactory rather than the error-handling factory
        // from provideRetrofitBuilder, and environmentManager.locale must be a usable HTTP base
        // URL for Retrofit to build.
        return Retrofit.Builder().addConverterFactory(ConverterFactory()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(clientBuilder.build()).baseUrl(environmentManager.locale).build().create(OAuthCustomerService::class.java)
    }

    fun provideOAuthManager(sharedPreferencesManager: SharedPreferencesManager, localDataManager: LocalDataManager, oAuthService: OAuthService, oAuthCustomerService: OAuthCustomerService, environmentManager: EnvironmentManager, cookieManager:CookieManager): AuthManager {
        // OAuthInterceptor and OAuthAuthenticator both take this AuthManager, so it has to exist
        // before provideOkHttpClient can run.
        return OAuthManagerImpl(
            sharedPreferencesManager,
            localDataManager,
            oAuthService,
            oAuthCustomerService,
            environmentManager,
            cookieManager
        )

    }

    fun provideBrightcoveRetrofit(retrofitBuilder: Retrofit.Builder, environmentManager: EnvironmentManager): Retrofit {
        return retrofitBuilder
            .baseUrl(environmentManager.getConfigUrl("URL_BRIGHTCOVE"))
            .build()
    }

    fun provideOkHttpClient(okHttpClient: OkHttpClient, authenticationInterceptor: OAuthInterceptor, oauthAuthenticator: OAuthAuthenticator, environmentManager: EnvironmentManager, baseHeaderInterceptor: BaseHeaderInterceptor, cookiesInterceptor: CookiesInterceptor, maintenanceModeInterceptor: MaintenanceModeInterceptor, forceUpdateInterceptor: ForceUpdateInterceptor, customerCentricInterceptor: CustomerContextInterceptor): OkHttpClient {
        val clientBuilder = okHttpClient.newBuilder()
        // Each interceptor is inserted at the head, so the last one added runs first.
        clientBuilder.interceptors().add(0, DatadogInterceptor())
        clientBuilder.interceptors().add(0, ApiKeyInterceptor(environmentManager))
        clientBuilder.interceptors().add(0, authenticationInterceptor)
        clientBuilder.interceptors().add(0, cookiesInterceptor)
        clientBuilder.interceptors().add(0, baseHeaderInterceptor)
        clientBuilder.interceptors().add(0, maintenanceModeInterceptor)
        clientBuilder.interceptors().add(0, forceUpdateInterceptor)
        // The resulting order is customerContext, forceUpdate, maintenanceMode, baseHeader,
        // cookies, OAuth, ApiKey, Datadog, then the passed client's interceptors. Unlike the
        // OAuthCustomerService client, this chain carries the OAuth and customer-context
        // interceptors.
        clientBuilder.interceptors().add(0, customerCentricInterceptor)
        clientBuilder.eventListenerFactory(DatadogEventListener.Factory())
        clientBuilder.addNetworkInterceptor(TracingInterceptor())
        // OkHttp asks the authenticator for a retry request when a response comes back 401.
        clientBuilder.authenticator(oauthAuthenticator)
        return clientBuilder.build()
    }

    fun provideOAuthService(okHttpClient: OkHttpClient, environmentManager: EnvironmentManager, countryConfigManager: com.seltaro.galbeza.tech.customization.managers.CountryConfigManager): OAuthService {
        val clientBuilder = okHttpClient.newBuilder()
        // Only BaseUrlInterceptor is added, at the head, and this client gets no OAuth interceptor
        // or authenticator.
        clientBuilder.interceptors().add(0, BaseUrlInterceptor(environmentManager, countryConfigManager))
        return Retrofit.Builder().addConverterFactory(ConverterFactory()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(clientBuilder.build()).baseUrl(environmentManager.baseUrl).build().create(OAuthService::class.java)
    }

    fun provideRetrofit(retrofitBuilder: Retrofit.Builder, environmentManager: EnvironmentManager): Retrofit {
        return retrofitBuilder
            .baseUrl(environmentManager.locale)
            .build()
    }

    fun provideRetrofitBuilder(httpClient: OkHttpClient, networkStateManager: NetworkMonitor): Retrofit.Builder {
        // The base URL is left unset, so build fails with IllegalStateException until
        // provideRetrofit or provideBrightcoveRetrofit sets one.
        return Retrofit.Builder()
            .addConverterFactory(ConverterFactory())
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create(networkStateManager))
            .client(httpClient)
    }

    fun provideCookieManager(): CookieManager {
        // getInstance returns the process-wide WebView cookie store, so every call gets the same
        // instance, and setAcceptCookie(true) applies to all WebViews in the app.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        return cookieManager
    }

    fun provideEnvironmentSettings(context: Context, environmentManager: EnvironmentManager): AppLogger {
        return DatadogLogger(context,environmentManager)
    }

}
