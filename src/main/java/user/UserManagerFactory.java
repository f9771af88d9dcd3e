/*
 * Adapts UserModule.createUserSession to the Factory interface for UserManager. get resolves seven
 * providers on each call and passes the results, with the module, to provideUserManager.
 * provideUserManager forwards them and rejects a null result with NullPointerException. The inputs
 * include the CustomerServiceV3 type that CustomerServiceFactory builds and a
 * SharedPreferencesManager. The static method can be called directly when all inputs are at hand.
 */
package user;

import android.content.Context;
import android.webkit.CookieManager;

import service.CustomerServiceV3;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.ShortcutsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UserManager that PermissionCheckerFactory and CartManagerFactory take as input, so
 * this factory sits upstream of both.
 */
public final class UserManagerFactory implements Factory<UserManager> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CustomerServiceV3> apiServiceProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SharedPreferencesManager> preferencesManagerProvider;

  private final Provider<ShortcutsManager> shortcutsStoreProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public UserManagerFactory(UserModule module, Provider<Context> contextProvider,
      Provider<CustomerServiceV3> apiServiceProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SharedPreferencesManager> preferencesManagerProvider,
      Provider<ShortcutsManager> shortcutsStoreProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.shortcutsStoreProvider = shortcutsStoreProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public UserManager get() {
    // Provider calls run left to right in argument order, so a failing provider stops the ones
    // after it. Nothing is cached here, so whether each call yields a fresh UserManager depends on
    // the providers and the module.
    return provideUserManager(module, contextProvider.get(), apiServiceProvider.get(), environmentManagerProvider.get(), authManagerProvider.get(), preferencesManagerProvider.get(), shortcutsStoreProvider.get(), cookieManagerProvider.get());
  }

  public static UserManager provideUserManager(UserModule instance, Context context,
      CustomerServiceV3 apiService, EnvironmentManager environmentManager,
      AuthManager authManager, SharedPreferencesManager preferencesManager,
      ShortcutsManager shortcutsStore, CookieManager cookieManager) {
    // Arguments must follow createUserSession's parameter order, with context first and
    // cookieManager last.
    return Preconditions.checkNotNullFromProvides(instance.createUserSession(context, apiService, environmentManager, authManager, preferencesManager, shortcutsStore, cookieManager));
  }
}
