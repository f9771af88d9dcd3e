/*
 * Concrete presenter that passes its view and managers unchanged to WishlistsPresenter and adds no
 * behaviour of its own.
 */
package com.seltaro.galbeza.wishlist.list

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager

class WishlistsPresenterImpl(
    view: WishlistsView,
    wishlistManager: WishlistManager,
    countryConfigManager: CountryConfigManager,
) : WishlistsPresenter(
    view = view,
    wishlistManager = wishlistManager,
    countryConfigManager = countryConfigManager,
)
