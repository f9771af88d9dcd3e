package app.resources3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import wishlistapi.WishlistApi;

/**
 * The module alone decides how the API is created from the supplied Retrofit instance.
 */
public final class WishlistApiFactory implements Factory<WishlistApi> {
  public static WishlistApi provideWishlistApi(WishlistModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishlistApi(retrofit));
  }
}
