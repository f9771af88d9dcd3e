package app.di2;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import oauth.OAuthService;

import okhttp3.OkHttpClient;

public final class ApiClientFactory implements dagger.internal.Factory<OAuthService> {
  /**
   * Returns OAuthService. AuthManager consumes it, so it must not depend on the OAuth interceptor
   * or the authenticator.
   */
  public static OAuthService provideApiClient(NetworkModule networkModule, OkHttpClient okHttpClient, EnvironmentManager environmentManager, CountryConfigManager countryConfigManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideOAuthService(okHttpClient, environmentManager, countryConfigManager));
  }
}
