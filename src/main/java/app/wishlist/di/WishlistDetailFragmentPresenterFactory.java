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
     * Passes all seven dependencies, in this order and unchanged, to
     * WishlistDetailModule.INSTANCE. The method holds no state, so each call yields whatever the
     * module returns for those arguments.
     */
    public static WishlistDetailFragmentPresenter providePresenter(WishlistDetailsView view, Context context, WishlistManager wishlistManager, StoreManager storeManager, CartManager cartManager, CountryConfigManager countryManager, InStoreRepository repository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WishlistDetailModule.INSTANCE.providePresenter(view, context, wishlistManager, storeManager, cartManager, countryManager, repository));
    }
}
