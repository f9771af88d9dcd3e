package app.di2;

import com.seltaro.galbeza.tech.environment.interceptors.OAuthInterceptor;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;

public final class EnvironmentInterceptorFactory implements dagger.internal.Factory<OAuthInterceptor> {
  private final NetworkModule module;
  private final javax.inject.Provider<AuthManager> authManagerProvider;

  public EnvironmentInterceptorFactory(NetworkModule module, javax.inject.Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public OAuthInterceptor get() {
    return provideEnvironmentInterceptor(module, authManagerProvider.get());
  }

  public static EnvironmentInterceptorFactory create(NetworkModule module, javax.inject.Provider<AuthManager> authManagerProvider) {
    return new EnvironmentInterceptorFactory(module, authManagerProvider);
  }

  /**
   * Despite the method name, this builds the OAuth interceptor from the auth manager.
   */
  public static OAuthInterceptor provideEnvironmentInterceptor(NetworkModule module, AuthManager authManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAuthenticationInterceptor(authManager));
  }
}
