package app.resources3;

import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import wishlistapi.WishlistApi;

/**
 * Static provider that builds the manager from the given API through the module and passes the
 * result through Preconditions.d.
 */
public final class WishlistManagerFactory implements Factory<WishlistManager> {
  public static WishlistManager provideWishlistManager(WishlistModule instance,
      WishlistApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishlistManager(api));
  }
}
