/*
 * Builds the OkHttpClient used for authenticated calls. It hands NetworkModule.provideOkHttpClient
 * a base OkHttpClient, the OAuth interceptor and authenticator, the EnvironmentManager and five
 * further interceptors. Here NetworkModule comes from a provider, as it also does in
 * RetrofitBuilderFactory, while the other NetworkModule factories in this package hold it
 * directly. As a result the module is looked up again on every get(), along with the nine other
 * dependencies. The order in which interceptors end up on the client is decided inside
 * provideOkHttpClient, not by the argument order here.
 */
package app.di2;

import com.seltaro.galbeza.tech.environment.authenticator.OAuthAuthenticator;
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor;
import com.seltaro.galbeza.tech.environment.interceptors.ForceUpdateInterceptor;
import com.seltaro.galbeza.tech.environment.interceptors.MaintenanceModeInterceptor;
import com.seltaro.galbeza.tech.environment.interceptors.OAuthInterceptor;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.tech.httpclient.interceptors.BaseHeaderInterceptor;
import com.seltaro.galbeza.tech.httpclient.interceptors.CookiesInterceptor;

import okhttp3.OkHttpClient;

public final class AuthenticatedHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  /**
   * A provider rather than a fixed object, so each get() may receive whichever NetworkModule the
   * graph currently binds.
   */
  private final javax.inject.Provider<NetworkModule> networkModuleProvider;
  /**
   * Has the same type as the client this factory returns. It must therefore resolve to a different
   * binding than this factory's own output, or building the client would require itself.
   */
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
  private final javax.inject.Provider<OAuthInterceptor> oAuthInterceptorProvider;
  /**
   * The authenticator wraps the AuthManager built by AuthManagerFactory, which needs the cookie
   * manager, environment manager and OAuth services. Resolving this provider can therefore build a
   * large part of the graph.
   */
  private final javax.inject.Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider;
  private final javax.inject.Provider<CookiesInterceptor> cookiesInterceptorProvider;
  private final javax.inject.Provider<MaintenanceModeInterceptor> maintenanceModeInterceptorProvider;
  private final javax.inject.Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider;
  private final javax.inject.Provider<CustomerContextInterceptor> customerContextInterceptorProvider;

  public AuthenticatedHttpClientFactory(javax.inject.Provider<NetworkModule> networkModuleProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<OAuthInterceptor> oAuthInterceptorProvider, javax.inject.Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider, javax.inject.Provider<CookiesInterceptor> cookiesInterceptorProvider, javax.inject.Provider<MaintenanceModeInterceptor> maintenanceModeInterceptorProvider, javax.inject.Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider, javax.inject.Provider<CustomerContextInterceptor> customerContextInterceptorProvider) {
    this.networkModuleProvider = networkModuleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
    this.oAuthAuthenticatorProvider = oAuthAuthenticatorProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.baseHeaderInterceptorProvider = baseHeaderInterceptorProvider;
    this.cookiesInterceptorProvider = cookiesInterceptorProvider;
    this.maintenanceModeInterceptorProvider = maintenanceModeInterceptorProvider;
    this.forceUpdateInterceptorProvider = forceUpdateInterceptorProvider;
    this.customerContextInterceptorProvider = customerContextInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All ten providers, the module included, are resolved left to right before
    // provideOkHttpClient runs. An exception from any of them aborts the build.
    return provideAuthenticatedHttpClient(networkModuleProvider.get(), okHttpClientProvider.get(), oAuthInterceptorProvider.get(), oAuthAuthenticatorProvider.get(), environmentManagerProvider.get(), baseHeaderInterceptorProvider.get(), cookiesInterceptorProvider.get(), maintenanceModeInterceptorProvider.get(), forceUpdateInterceptorProvider.get(), customerContextInterceptorProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved until get() is called.
   */
  public static AuthenticatedHttpClientFactory create(javax.inject.Provider<NetworkModule> networkModuleProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<OAuthInterceptor> oAuthInterceptorProvider, javax.inject.Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider, javax.inject.Provider<CookiesInterceptor> cookiesInterceptorProvider, javax.inject.Provider<MaintenanceModeInterceptor> maintenanceModeInterceptorProvider, javax.inject.Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider, javax.inject.Provider<CustomerContextInterceptor> customerContextInterceptorProvider) {
    return new AuthenticatedHttpClientFactory(networkModuleProvider, okHttpClientProvider, oAuthInterceptorProvider, oAuthAuthenticatorProvider, environmentManagerProvider, baseHeaderInterceptorProvider, cookiesInterceptorProvider, maintenanceModeInterceptorProvider, forceUpdateInterceptorProvider, customerContextInterceptorProvider);
  }

  public static OkHttpClient provideAuthenticatedHttpClient(NetworkModule networkModule, OkHttpClient okHttpClient, OAuthInterceptor oAuthInterceptor, OAuthAuthenticator oAuthAuthenticator, EnvironmentManager environmentManager, BaseHeaderInterceptor baseHeaderInterceptor, CookiesInterceptor cookiesInterceptor, MaintenanceModeInterceptor maintenanceModeInterceptor, ForceUpdateInterceptor forceUpdateInterceptor, CustomerContextInterceptor customerContextInterceptor) {
    // A null from provideOkHttpClient is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideOkHttpClient(okHttpClient, oAuthInterceptor, oAuthAuthenticator, environmentManager, baseHeaderInterceptor, cookiesInterceptor, maintenanceModeInterceptor, forceUpdateInterceptor, customerContextInterceptor));
  }
}
