package app.di2;

import com.seltaro.galbeza.tech.environment.interceptors.OAuthInterceptor;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;

public final class EnvironmentInterceptorFactory implements dagger.internal.Factory<OAuthInterceptor> {
  /**
   * Despite the method name, this builds the OAuth interceptor from the auth manager.
   */
  public static OAuthInterceptor provideEnvironmentInterceptor(NetworkModule module, AuthManager authManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAuthenticationInterceptor(authManager));
  }
}
