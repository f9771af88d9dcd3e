/*
 * Adapts UserModule.createCartManager to the Factory interface. get resolves all six providers on
 * each call and passes the results, with the module, to provideCartManager. provideCartManager
 * forwards them to the module and rejects a null result with NullPointerException. The static
 * method can be used on its own when the six inputs are already at hand. The CartService input is
 * the type CartServiceFactory produces.
 */
package user;

import android.webkit.CookieManager;

import services.CartService;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CartManager that depends on a UserManager, among five other inputs, so a UserManager
 * binding must be available wherever this factory is used.
 */
public final class CartManagerFactory implements Factory<CartManager> {
  private final UserModule module;

  private final Provider<EnvironmentManager> environmentProvider;

  private final Provider<UserManager> sessionProvider;

  private final Provider<StoreManager> storeProvider;

  private final Provider<CartService> apiServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public CartManagerFactory(UserModule module,
      Provider<EnvironmentManager> environmentProvider,
      Provider<UserManager> sessionProvider, Provider<StoreManager> storeProvider,
      Provider<CartService> apiServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CartManager get() {
    // Providers are resolved left to right in Java argument order, so if one throws, the later
    // ones are never asked. This class keeps no result between calls.
    return provideCartManager(module, environmentProvider.get(), sessionProvider.get(), storeProvider.get(), apiServiceProvider.get(), sharedPreferencesManagerProvider.get(), cookieManagerProvider.get());
  }

  public static CartManager provideCartManager(UserModule instance,
      EnvironmentManager environmentManager, UserManager userSession, StoreManager storeManager,
      CartService cartService, SharedPreferencesManager sharedPreferencesManager,
      CookieManager cookieManager) {
    // Arguments must stay in createCartManager's parameter order: environment, user, store, cart
    // service, preferences, cookie manager.
    return Preconditions.checkNotNullFromProvides(instance.createCartManager(environmentManager, userSession, storeManager, cartService, sharedPreferencesManager, cookieManager));
  }
}
