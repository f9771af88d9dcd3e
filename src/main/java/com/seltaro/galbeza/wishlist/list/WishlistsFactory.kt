/*
 * Centralizes construction for the wishlist list screen: casting a Fragment to its concrete type
 * and building its presenter.
 */
package com.seltaro.galbeza.wishlist.list

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager

object WishlistsFactory {

    /**
     * Unchecked cast, so any other Fragment type throws ClassCastException here.
     */
    fun asWishlistsFragment(
        fragment: Fragment
    ):WishlistsFragment = fragment as WishlistsFragment

    /**
     * The inferred return type is DefaultWishlistsPresenter, not the WishlistsPresenter base.
     */
    fun createPresenter(
        view: WishlistsFragmentView,
        wishlistManager: WishlistManager,
        countryConfigManager: CountryConfigManager,
    ) = DefaultWishlistsPresenter(view, wishlistManager, countryConfigManager)
}
