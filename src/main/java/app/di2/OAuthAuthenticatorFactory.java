package app.di2;

import com.seltaro.galbeza.tech.environment.authenticator.OAuthAuthenticator;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;

public final class OAuthAuthenticatorFactory implements dagger.internal.Factory<OAuthAuthenticator> {
  /**
   * Built on the auth manager, the same input the OAuth interceptor uses.
   */
  public static OAuthAuthenticator provideOAuthAuthenticator(NetworkModule module, AuthManager authManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOAuthAuthenticator(authManager));
  }
}
