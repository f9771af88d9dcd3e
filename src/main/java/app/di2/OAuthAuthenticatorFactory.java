/*
 * Supplies OAuthAuthenticator from NetworkModule, giving it the AuthManager resolved on each
 * get(). This links the network pieces: AuthManagerFactory builds the AuthManager, this class
 * wraps it into an authenticator, and AuthenticatedHttpClientFactory attaches the result to the
 * client.
 */
package app.di2;

import com.seltaro.galbeza.tech.environment.authenticator.OAuthAuthenticator;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;

public final class OAuthAuthenticatorFactory implements dagger.internal.Factory<OAuthAuthenticator> {
  private final NetworkModule module;
  private final javax.inject.Provider<AuthManager> authManagerProvider;

  public OAuthAuthenticatorFactory(NetworkModule module, javax.inject.Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public OAuthAuthenticator get() {
    // Resolving the AuthManager here can trigger the whole AuthManager dependency chain.
    return provideOAuthAuthenticator(module, authManagerProvider.get());
  }

  public static OAuthAuthenticatorFactory create(NetworkModule module, javax.inject.Provider<AuthManager> authManagerProvider) {
    return new OAuthAuthenticatorFactory(module, authManagerProvider);
  }

  public static OAuthAuthenticator provideOAuthAuthenticator(NetworkModule module, AuthManager authManager) {
    // A null from provideOAuthAuthenticator is rejected with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOAuthAuthenticator(authManager));
  }
}
