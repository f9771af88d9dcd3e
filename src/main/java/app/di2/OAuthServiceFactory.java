/*
 * Supplies an OAuthService from a NetworkModule, an OkHttpClient, the EnvironmentManager and the
 * CountryConfigManager, all fetched from providers on every get(). The static provideOAuthService
 * does the work: it hands the three dependencies to the module and checks the result for null. The
 * same method serves both the factory and direct callers.
 */
package app.di2;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import oauth.OAuthService;

import okhttp3.OkHttpClient;

public final class OAuthServiceFactory implements dagger.internal.Factory<OAuthService> {
  /**
   * As in OAuthCustomerServiceFactory, the module arrives through a provider rather than as a
   * stored instance.
   */
  private final javax.inject.Provider<NetworkModule> networkModuleProvider;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

  public OAuthServiceFactory(javax.inject.Provider<NetworkModule> networkModuleProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    this.networkModuleProvider = networkModuleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
  }

  @Override
  public OAuthService get() {
    // The providers are called left to right, module first. An exception from any of them aborts
    // the call before the module builds anything.
    return provideOAuthService(networkModuleProvider.get(), okHttpClientProvider.get(), environmentManagerProvider.get(), countryConfigManagerProvider.get());
  }

  /**
   * This static counterpart of the constructor returns a new factory each time.
   */
  public static OAuthServiceFactory create(javax.inject.Provider<NetworkModule> networkModuleProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    return new OAuthServiceFactory(networkModuleProvider, okHttpClientProvider, environmentManagerProvider, countryConfigManagerProvider);
  }

  /**
   * Returns OAuthService. AuthManager consumes it, so it must not depend on the OAuth interceptor
   * or the authenticator.
   */
  public static OAuthService provideOAuthService(NetworkModule networkModule, OkHttpClient okHttpClient, EnvironmentManager environmentManager, CountryConfigManager countryConfigManager) {
    // A null from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideOAuthService(okHttpClient, environmentManager, countryConfigManager));
  }
}
