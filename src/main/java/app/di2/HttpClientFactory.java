package app.di2;

import com.seltaro.galbeza.tech.environment.interceptors.ForceUpdateInterceptor;
import com.seltaro.galbeza.tech.environment.interceptors.MaintenanceModeInterceptor;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.tech.httpclient.interceptors.BaseHeaderInterceptor;
import com.seltaro.galbeza.tech.httpclient.interceptors.CookiesInterceptor;

import oauth.OAuthCustomerService;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements dagger.internal.Factory<OAuthCustomerService> {
  /**
   * Despite its name, this returns OAuthCustomerService, not a client. Its client gets only the
   * header, cookie, maintenance and force-update interceptors. Adding the OAuth interceptor or
   * authenticator here would create a cycle, because AuthManager depends on this service.
   */
  public static OAuthCustomerService provideHttpClient(NetworkModule networkModule, OkHttpClient okHttpClient, EnvironmentManager environmentManager, BaseHeaderInterceptor baseHeaderInterceptor, CookiesInterceptor cookiesInterceptor, MaintenanceModeInterceptor maintenanceModeInterceptor, ForceUpdateInterceptor forceUpdateInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideOAuthCustomerService(okHttpClient, environmentManager, baseHeaderInterceptor, cookiesInterceptor, maintenanceModeInterceptor, forceUpdateInterceptor));
  }
}
