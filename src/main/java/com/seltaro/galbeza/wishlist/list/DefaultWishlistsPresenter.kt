/*
 * Gives the abstract-or-open WishlistsPresenter a concrete type, passing the view and both
 * managers unchanged to its constructor.
 */
package com.seltaro.galbeza.wishlist.list

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager

class DefaultWishlistsPresenter(
    view: WishlistsFragmentView,
    wishlistManager: WishlistManager,
    countryConfigManager: CountryConfigManager,
) : WishlistsPresenter(view, wishlistManager, countryConfigManager)
