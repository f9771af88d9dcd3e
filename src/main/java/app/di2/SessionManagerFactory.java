package app.di2;

import android.webkit.CookieManager;

import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import oauth.OAuthCustomerService;
import oauth.OAuthService;

public final class SessionManagerFactory implements dagger.internal.Factory<AuthManager> {
  /**
   * Returns the AuthManager built by provideOAuthManager. It depends on both OAuth services, so
   * neither of them may take anything that itself needs AuthManager, or the graph cycles.
   */
  public static AuthManager provideSessionManager(NetworkModule module, SharedPreferencesManager sharedPreferencesManager, LocalDataManager localDataManager, OAuthService oAuthService, OAuthCustomerService oAuthCustomerService, EnvironmentManager environmentManager, CookieManager cookieManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOAuthManager(sharedPreferencesManager, localDataManager, oAuthService, oAuthCustomerService, environmentManager, cookieManager));
  }
}
