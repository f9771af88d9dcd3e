/*
 * Supplies the wishlist API for dependency injection by asking the module to build it from a
 * Retrofit instance. get pulls Retrofit from its provider and hands both to the static
 * provideWishlistApi, which throws if the module returns null.
 */
package app.resources3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import wishlistapi.WishlistApi;

public final class WishlistApiFactory implements Factory<WishlistApi> {
  private final WishlistModule instance;
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public WishlistApiFactory(WishlistModule instance, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishlistApi get() {
    // Nothing is cached here: every call fetches Retrofit and asks the module again, so sharing
    // depends on the module or outer scoping.
    return provideWishlistApi(instance, retrofitProvider.get());
  }

  public static WishlistApiFactory create(WishlistModule instance, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new WishlistApiFactory(instance, retrofitProvider);
  }

  public static WishlistApi provideWishlistApi(WishlistModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishlistApi(retrofit));
  }
}
