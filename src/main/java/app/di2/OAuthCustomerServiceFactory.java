/*
 * Supplies an OAuthCustomerService from a NetworkModule, an OkHttpClient, the EnvironmentManager
 * and four interceptors, then hands them to the module. Every input, the module included, comes
 * from a provider, so each get() fetches all seven again before building. The static
 * provideOAuthCustomerService makes the actual call and the null check, and it can be used
 * directly when the values are already resolved. create only wraps the constructor.
 */
package app.di2;

import com.seltaro.galbeza.tech.environment.interceptors.ForceUpdateInterceptor;
import com.seltaro.galbeza.tech.environment.interceptors.MaintenanceModeInterceptor;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.tech.httpclient.interceptors.BaseHeaderInterceptor;
import com.seltaro.galbeza.tech.httpclient.interceptors.CookiesInterceptor;

import oauth.OAuthCustomerService;

import okhttp3.OkHttpClient;

public final class OAuthCustomerServiceFactory implements dagger.internal.Factory<OAuthCustomerService> {
  /**
   * Here the module itself sits behind a provider, unlike factories that store a NetworkModule
   * directly. If that provider does not cache, the module instance can differ between get() calls.
   */
  private final javax.inject.Provider<NetworkModule> networkModuleProvider;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider;
  private final javax.inject.Provider<CookiesInterceptor> cookiesInterceptorProvider;
  private final javax.inject.Provider<MaintenanceModeInterceptor> maintenanceModeInterceptorProvider;
  private final javax.inject.Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider;

  /**
   * The providers are stored unread. The constructor has no other effect and does not check for
   * null.
   */
  public OAuthCustomerServiceFactory(javax.inject.Provider<NetworkModule> networkModuleProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider, javax.inject.Provider<CookiesInterceptor> cookiesInterceptorProvider, javax.inject.Provider<MaintenanceModeInterceptor> maintenanceModeInterceptorProvider, javax.inject.Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider) {
    this.networkModuleProvider = networkModuleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.baseHeaderInterceptorProvider = baseHeaderInterceptorProvider;
    this.cookiesInterceptorProvider = cookiesInterceptorProvider;
    this.maintenanceModeInterceptorProvider = maintenanceModeInterceptorProvider;
    this.forceUpdateInterceptorProvider = forceUpdateInterceptorProvider;
  }

  @Override
  public OAuthCustomerService get() {
    // Argument order fixes the call order: the module provider runs first, then the client, the
    // environment manager and the interceptors, left to right. If one throws, the remaining
    // providers are not called and no service is built.
    return provideOAuthCustomerService(networkModuleProvider.get(), okHttpClientProvider.get(), environmentManagerProvider.get(), baseHeaderInterceptorProvider.get(), cookiesInterceptorProvider.get(), maintenanceModeInterceptorProvider.get(), forceUpdateInterceptorProvider.get());
  }

  /**
   * This returns a new factory on every call. Such factories share the providers but not any
   * values fetched from them.
   */
  public static OAuthCustomerServiceFactory create(javax.inject.Provider<NetworkModule> networkModuleProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider, javax.inject.Provider<CookiesInterceptor> cookiesInterceptorProvider, javax.inject.Provider<MaintenanceModeInterceptor> maintenanceModeInterceptorProvider, javax.inject.Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider) {
    return new OAuthCustomerServiceFactory(networkModuleProvider, okHttpClientProvider, environmentManagerProvider, baseHeaderInterceptorProvider, cookiesInterceptorProvider, maintenanceModeInterceptorProvider, forceUpdateInterceptorProvider);
  }

  /**
   * Despite its name, this returns OAuthCustomerService, not a client. Its client gets only the
   * header, cookie, maintenance and force-update interceptors. Adding the OAuth interceptor or
   * authenticator here would create a cycle, because AuthManager depends on this service.
   */
  public static OAuthCustomerService provideOAuthCustomerService(NetworkModule networkModule, OkHttpClient okHttpClient, EnvironmentManager environmentManager, BaseHeaderInterceptor baseHeaderInterceptor, CookiesInterceptor cookiesInterceptor, MaintenanceModeInterceptor maintenanceModeInterceptor, ForceUpdateInterceptor forceUpdateInterceptor) {
    // The OkHttpClient, the environment manager and the four interceptors go to the module in the
    // order received. The module's result must be non-null, or checkNotNullFromProvides throws
    // NullPointerException before anything receives it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideOAuthCustomerService(okHttpClient, environmentManager, baseHeaderInterceptor, cookiesInterceptor, maintenanceModeInterceptor, forceUpdateInterceptor));
  }
}
