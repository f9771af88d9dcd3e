/*
 * Dagger bindings for the wishlists screen: they expose the host Activity as WishlistsActivity and
 * build its presenter from the view and two managers.
 */
package com.seltaro.galbeza.wishlist.list

import android.app.Activity
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager
import dagger.Module
import dagger.Provides

@Module
object WishlistsModule {

    @Provides
    fun asWishlistsActivity(activity: Activity): WishlistsActivity {
        // A plain cast, so injecting this into any other Activity type throws ClassCastException.
        return activity as WishlistsActivity
    }

    /**
     * Unscoped, so Dagger builds a new presenter on each request.
     */
    @Provides
    fun providePresenter(
        view: WishlistsView,
        wishlistManager: WishlistManager,
        countryConfigManager: CountryConfigManager,
    ): WishlistsPresenterImpl =
        WishlistsPresenterImpl(
            view = view,
            wishlistManager = wishlistManager,
            countryConfigManager = countryConfigManager,
        )
}
