/*
 * A Dagger module, declared as an object, that supplies the wish list detail fragment and its
 * presenter. provideFragment narrows the injected Fragment to WishlistDetailFragment.
 * providePresenter builds the presenter from the view interface and six managers and repositories,
 * each resolved by Dagger.
 */
package app.wishlist.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreRepository
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager
import com.seltaro.galbeza.wishlist.details.WishlistDetailFragment
import com.seltaro.galbeza.wishlist.details.WishlistDetailFragmentPresenter
import com.seltaro.galbeza.wishlist.details.WishlistDetailsView
import dagger.Module
import dagger.Provides

/**
 * The wish list's detail screen and its presenter.
 */
@Module
object WishlistDetailModule {

    /**
     * Throws ClassCastException when the fragment is not a WishlistDetailFragment.
     */
    @Provides
    fun provideFragment(fragment: Fragment): WishlistDetailFragment = fragment as WishlistDetailFragment

    /**
     * The method carries no scope annotation, so a new presenter is built on each request. The
     * arguments go to the constructor in its declared order.
     */
    @Provides
    fun providePresenter(
        view: WishlistDetailsView,
        context: Context,
        wishlistManager: WishlistManager,
        storeManager: StoreManager,
        cartManager: CartManager,
        countryManager: CountryConfigManager,
        repository: InStoreRepository,
    ): WishlistDetailFragmentPresenter = WishlistDetailFragmentPresenter(
        view, context, wishlistManager, storeManager, cartManager, countryManager, repository,
    )
}
