/*
 * Supplies the AuthManager to the Dagger graph. It resolves six dependencies from their providers
 * and passes them, together with the NetworkModule held here, to that module's
 * provideOAuthManager. The instance path through get() and the static provideAuthManager path end
 * in the same module call, so code that already holds the dependencies can skip the providers.
 * Whether each get() yields a fresh AuthManager depends on the module and on any scoping applied
 * around this factory.
 */
package app.di2;

import android.webkit.CookieManager;

import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import oauth.OAuthCustomerService;
import oauth.OAuthService;

public final class AuthManagerFactory implements dagger.internal.Factory<AuthManager> {
  /**
   * Held directly rather than through a provider, so every get() on this factory calls the same
   * module object.
   */
  private final NetworkModule module;
  private final javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;
  private final javax.inject.Provider<OAuthService> oAuthServiceProvider;
  private final javax.inject.Provider<OAuthCustomerService> oAuthCustomerServiceProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<CookieManager> cookieManagerProvider;

  public AuthManagerFactory(NetworkModule module, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<OAuthService> oAuthServiceProvider, javax.inject.Provider<OAuthCustomerService> oAuthCustomerServiceProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.localDataManagerProvider = localDataManagerProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.oAuthCustomerServiceProvider = oAuthCustomerServiceProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public AuthManager get() {
    // Each provider is resolved on every call, left to right in argument order, so a provider that
    // throws stops the call before the module is reached.
    return provideAuthManager(module, sharedPreferencesManagerProvider.get(), localDataManagerProvider.get(), oAuthServiceProvider.get(), oAuthCustomerServiceProvider.get(), environmentManagerProvider.get(), cookieManagerProvider.get());
  }

  /**
   * Same as the constructor: the providers are neither resolved nor checked here, so a null
   * provider only fails later, inside get().
   */
  public static AuthManagerFactory create(NetworkModule module, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<OAuthService> oAuthServiceProvider, javax.inject.Provider<OAuthCustomerService> oAuthCustomerServiceProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<CookieManager> cookieManagerProvider) {
    return new AuthManagerFactory(module, sharedPreferencesManagerProvider, localDataManagerProvider, oAuthServiceProvider, oAuthCustomerServiceProvider, environmentManagerProvider, cookieManagerProvider);
  }

  public static AuthManager provideAuthManager(NetworkModule module, SharedPreferencesManager sharedPreferencesManager, LocalDataManager localDataManager, OAuthService oAuthService, OAuthCustomerService oAuthCustomerService, EnvironmentManager environmentManager, CookieManager cookieManager) {
    // checkNotNullFromProvides throws a NullPointerException if provideOAuthManager returns null,
    // so a null AuthManager never enters the graph.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOAuthManager(sharedPreferencesManager, localDataManager, oAuthService, oAuthCustomerService, environmentManager, cookieManager));
  }
}
