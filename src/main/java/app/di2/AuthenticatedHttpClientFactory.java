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
   * The authenticated client adds the OAuth interceptor, the authenticator and the customer
   * context interceptor to the shared interceptors. These depend on AuthManager, so any service
   * that AuthManager consumes must be built without this client.
   */
  public static OkHttpClient provideAuthenticatedHttpClient(NetworkModule networkModule, OkHttpClient okHttpClient, OAuthInterceptor oAuthInterceptor, OAuthAuthenticator oAuthAuthenticator, EnvironmentManager environmentManager, BaseHeaderInterceptor baseHeaderInterceptor, CookiesInterceptor cookiesInterceptor, MaintenanceModeInterceptor maintenanceModeInterceptor, ForceUpdateInterceptor forceUpdateInterceptor, CustomerContextInterceptor customerContextInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideOkHttpClient(okHttpClient, oAuthInterceptor, oAuthAuthenticator, environmentManager, baseHeaderInterceptor, cookiesInterceptor, maintenanceModeInterceptor, forceUpdateInterceptor, customerContextInterceptor));
  }
}
