package app.di2;

import com.seltaro.galbeza.tech.environment.interceptors.OAuthInterceptor;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;

public final class EnvironmentInterceptorFactory implements dagger.internal.b_2<OAuthInterceptor> {
  /**
   * Despite the method name, this builds the OAuth interceptor from the auth manager.
   */
  public static OAuthInterceptor provideEnvironmentInterceptor(NetworkModule module, AuthManager authManager) {
    return dagger.internal.c_2.d(module.provideAuthenticationInterceptor(authManager));
  }
}
