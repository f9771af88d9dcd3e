/*
 * Supplies the wishlist manager for dependency injection, built by the module from a wishlist API.
 * get resolves the API provider first, so each manager request also runs whatever that provider
 * does to produce the API, such as asking Retrofit in the API factory.
 */
package app.resources3;

import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import wishlistapi.WishlistApi;

/**
 * Static provider that builds the manager from the given API through the module and passes the
 * result through Preconditions.checkNotNullFromProvides.
 */
public final class WishlistManagerFactory implements Factory<WishlistManager> {
  private final WishlistModule instance;
  private final javax.inject.Provider<WishlistApi> apiProvider;

  public WishlistManagerFactory(WishlistModule instance, javax.inject.Provider<WishlistApi> apiProvider) {
    this.instance = instance;
    this.apiProvider = apiProvider;
  }

  @Override
  public WishlistManager get() {
    // Each call asks the module again, so a shared manager exists only if the module or outer
    // scoping returns one; a null result ends in a NullPointerException.
    return provideWishlistManager(instance, apiProvider.get());
  }

  public static WishlistManagerFactory create(WishlistModule instance, javax.inject.Provider<WishlistApi> apiProvider) {
    return new WishlistManagerFactory(instance, apiProvider);
  }

  public static WishlistManager provideWishlistManager(WishlistModule instance,
      WishlistApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishlistManager(api));
  }
}
