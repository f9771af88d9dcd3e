/*
 * Dagger factory that builds a WishlistDetailFragmentPresenter from a view, a Context, four
 * managers and an in-store repository by calling WishlistDetailModule. The constructor or create
 * stores seven providers. get pulls one value from each and passes them to the static
 * providePresenter, which callers can also invoke directly with ready-made arguments.
 */
package app.wishlist.di;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreRepository;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager;
import com.seltaro.galbeza.wishlist.details.WishlistDetailFragmentPresenter;
import com.seltaro.galbeza.wishlist.details.WishlistDetailsView;

public final class WishlistDetailFragmentPresenterFactory implements dagger.internal.Factory<WishlistDetailFragmentPresenter> {
    /**
     * The seven providers are fixed at construction. Whether two presenters share a manager
     * instance depends only on what each provider returns.
     */
    private final javax.inject.Provider<WishlistDetailsView> viewProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<WishlistManager> wishlistManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<CartManager> cartManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryManagerProvider;
    private final javax.inject.Provider<InStoreRepository> repositoryProvider;

    public WishlistDetailFragmentPresenterFactory(javax.inject.Provider<WishlistDetailsView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<WishlistManager> wishlistManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<CountryConfigManager> countryManagerProvider, javax.inject.Provider<InStoreRepository> repositoryProvider) {
      this.viewProvider = viewProvider;
      this.contextProvider = contextProvider;
      this.wishlistManagerProvider = wishlistManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.cartManagerProvider = cartManagerProvider;
      this.countryManagerProvider = countryManagerProvider;
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WishlistDetailFragmentPresenter get() {
      // Java evaluates arguments left to right, so the providers are queried in the order view,
      // context, wishlist, store, cart, country, repository. An exception from one provider stops
      // the providers after it from being queried. Nothing is cached, so every call asks the
      // module for a new presenter.
      return providePresenter(viewProvider.get(), contextProvider.get(), wishlistManagerProvider.get(), storeManagerProvider.get(), cartManagerProvider.get(), countryManagerProvider.get(), repositoryProvider.get());
    }

    /**
     * Static counterpart to the constructor; it takes the same seven providers in the same order.
     */
    public static WishlistDetailFragmentPresenterFactory create(javax.inject.Provider<WishlistDetailsView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<WishlistManager> wishlistManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<CountryConfigManager> countryManagerProvider, javax.inject.Provider<InStoreRepository> repositoryProvider) {
      return new WishlistDetailFragmentPresenterFactory(viewProvider, contextProvider, wishlistManagerProvider, storeManagerProvider, cartManagerProvider, countryManagerProvider, repositoryProvider);
    }


    public static WishlistDetailFragmentPresenter providePresenter(WishlistDetailsView view, Context context, WishlistManager wishlistManager, StoreManager storeManager, CartManager cartManager, CountryConfigManager countryManager, InStoreRepository repository) {
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // presenter.
        return dagger.internal.Preconditions.checkNotNullFromProvides(WishlistDetailModule.INSTANCE.providePresenter(view, context, wishlistManager, storeManager, cartManager, countryManager, repository));
    }
}
