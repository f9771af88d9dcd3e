/*
 * Supplies an OAuthInterceptor. get() pulls an AuthManager from its provider and passes it, with
 * the NetworkModule fixed at construction, to the static provider method. That method asks the
 * module to build the interceptor and rejects null.
 */
package app.di2;

import com.seltaro.galbeza.tech.environment.interceptors.OAuthInterceptor;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;

public final class OAuthInterceptorFactory implements dagger.internal.Factory<OAuthInterceptor> {
  private final NetworkModule module;
  private final javax.inject.Provider<AuthManager> authManagerProvider;

  public OAuthInterceptorFactory(NetworkModule module, javax.inject.Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public OAuthInterceptor get() {
    // The AuthManager is fetched on each call rather than at construction, so this factory can be
    // created before any AuthManager is available.
    return provideOAuthInterceptor(module, authManagerProvider.get());
  }

  public static OAuthInterceptorFactory create(NetworkModule module, javax.inject.Provider<AuthManager> authManagerProvider) {
    return new OAuthInterceptorFactory(module, authManagerProvider);
  }

  /**
   * Despite the method name, this builds the OAuth interceptor from the auth manager.
   */
  public static OAuthInterceptor provideOAuthInterceptor(NetworkModule module, AuthManager authManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAuthenticationInterceptor(authManager));
  }
}
