/*
 * Builds the pieces of the product-on-map screen by hand. It narrows a generic Activity to
 * ProductOnMapActivity and constructs a ProductOnMapPresenter from the view and the managers the
 * caller already holds. Both functions keep no state, so each presenter call returns a new
 * instance.
 */
package com.seltaro.galbeza.store.activities.productonmap

import android.app.Activity
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreRepository
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager

internal object ProductOnMapFactory {
    /**
     * The compiler does not check this cast, so passing any other Activity throws
     * ClassCastException here.
     */
    fun provideActivity(activity: Activity) =
        activity as ProductOnMapActivity

    /**
     * The arguments are forwarded to the presenter constructor in this exact order, so any
     * reordering must change both places together.
     */
    fun providePresenter(
        view: ProductOnMapView,
        storeManager: StoreManager,
        countryConfigManager: CountryConfigManager,
        productManager: ProductManager,
        productHistoryManager: ProductHistoryManager,
        wishlistManager: WishlistManager,
        inStoreManager: InStoreRepository,
        userManager: UserManager
    ) =
        ProductOnMapPresenter(
            view,
            storeManager,
            countryConfigManager,
            productManager,
            productHistoryManager,
            wishlistManager,
            inStoreManager,
            userManager
        )
}
