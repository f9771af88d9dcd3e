/*
 * Provides the HTTP pieces for the API layer: a cookies interceptor, an IxbeNia SDK builder and
 * interceptor, a client copy with that interceptor first, a network monitor, a Retrofit builder
 * and the search service. The builder feeds provideIxbeNiaInterceptor, and the built Retrofit
 * feeds provideSearchService. The module has no fields, so each call builds fresh objects.
 */
package network.modules

import android.app.Application
import android.content.Context
import android.util.Log

import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import co.ixbenia.sdk.IxbeNiaSDKListener

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import com.seltaro.galbeza.tech.core.extensions.connectivityManager
import com.seltaro.galbeza.tech.core.json.JsonParser
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.httpclient.interceptors.CookiesInterceptor
import com.seltaro.galbeza.tech.httpclient.interceptors.PolicyInterceptor

import retrofit2.converter.gson.GsonConverterFactory

import app.search.SearchService
import network.ConnectivityMonitor
import network.NetworkMonitor

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Api and interceptors providers.
 */
class ApiModule {
    fun provideCookiesInterceptor(sharedPreferences: SharedPreferencesManager): CookiesInterceptor {
        return CookiesInterceptor(sharedPreferences)
    }

    fun provideIxbeNiaInterceptor(
        context: Context,
        builder: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor {
        // The context must be an Application instance or this cast throws ClassCastException; the
        // builder is passed on as given.
        return IxbeNiaInterceptor(context as Application, builder)
    }

    /** Returns a copy of [okHttpClient] with [ixbeNiaInterceptor] as its first interceptor. */
    fun provideIxbeNiaHttpClient(
        okHttpClient: OkHttpClient,
        ixbeNiaInterceptor: IxbeNiaInterceptor
    ): OkHttpClient {
        val builder = okHttpClient.newBuilder().apply {
            // Index 0 puts the IxbeNia interceptor ahead of every interceptor already on the
            // client, so it sees each request first; the source client stays unchanged.
            interceptors().add(0, ixbeNiaInterceptor)
        }

        return builder.build()
    }

    fun provideIxbeNiaBuilder(context: Context): IxbeNiaSDK.Builder {
        // The cast needs the application context, as in provideIxbeNiaInterceptor.
        return IxbeNiaSDK
            .with(context as Application, "YOUR_IXBENIA_CLIENT_KEY", "8.24.1")
            .bypassAcceptHeader(true)
            .listener(IxbeNiaListener())
    }

    /**
     * Returns a ConnectivityMonitor over the context's connectivity manager, exposed as a
     * NetworkMonitor.
     */
    fun provideStorage(context: Context): NetworkMonitor {
        return ConnectivityMonitor(context.connectivityManager())
    }

    fun provideRetrofitBuilder(httpClient: OkHttpClient): Retrofit.Builder {
        // The PolicyInterceptor goes in at index 0 of a copy, so it runs before existing
        // interceptors, including an IxbeNia one added earlier.
        val builder = httpClient.newBuilder().apply {
            interceptors().add(
                0, PolicyInterceptor(
                    """YOUR_POLICY_KEY""")
            )
        }

        // Gson uses the shared JsonParser.default, and the RxJava2 adapter lets service methods
        // return Rx types; callers must still set baseUrl before build().
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(JsonParser.default))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(builder.build())
    }

    /**
     * Retrofit generates the SearchService implementation from its annotated interface.
     */
    fun provideSearchService(retrofit: Retrofit): SearchService = retrofit.create(SearchService::class.java)

    private class IxbeNiaListener : IxbeNiaSDKListener() {
        // Every callback logs at debug level, tagged with IxbeNiaInterceptor's simple class name.
        val TAG = IxbeNiaInterceptor::class.java.simpleName

        override fun onCaptchaCancelled() {
            super.onCaptchaCancelled()
            Log.d(TAG, "onCaptchaCancelled")
        }

        override fun onCaptchaDismissed() {
            super.onCaptchaDismissed()
            Log.d(TAG, "onCaptchaDismissed")
        }

        override fun onCaptchaLoaded() {
            super.onCaptchaLoaded()
            Log.d(TAG, "onCaptchaLoaded")
        }

        override fun onCaptchaSuccess() {
            super.onCaptchaSuccess()
            Log.d(TAG, "onCaptchaSuccess")
        }

        override fun onError(errorCode: Int, errorMessage: String?) {
            Log.d(TAG, "onError")
        }

        override fun onHangOnRequest(originalRequestDelayInMs: Int) {
            super.onHangOnRequest(originalRequestDelayInMs)
            Log.d(TAG, "onHangOnRequest")
        }
    }
}
