/*
 * Immutable UI state for a wishlist detail screen, holding products grouped by vendor in a sorted
 * map, products not sold, item positions, a total price with its currency, the cart button status
 * and location flags. formatPrice builds the display price from price and currency, and
 * totalQuantity sums quantities across the vendor groups.
 */
package com.seltaro.galbeza.wishlist.details.compose

import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.search_commons.models.offers.Vendor
import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.wishlist.model.ProductWishList
import app.result.Result
import java.util.Currency
import java.util.SortedMap
import java.util.TreeMap

/**
 * Defaults describe an empty, successful first load: no products, a price of 0.0 in EUR, and
 * initial set to true.
 */
data class WishlistDetailState(
    val banner: BannerState? = null,
    val id: String = "",
    val title: String = "",
    val apiState: Result = Result.Success,
    val productsMap: SortedMap<Vendor?, List<ProductWishList>> = TreeMap(),
    val productsNotSold: List<ProductWishList> = emptyList(),
    val productPositions: List<ItemPosition> = emptyList(),
    val price: Double = 0.0,
    val currency: String = "EUR",
    val cartButtonStatus: CmaLoaderButtonStatus? = null,
    val geolocationInfo: GeolocationInfo? = null,
    val initial: Boolean = true,
    val isContextStoreSelected: Boolean = true,
    val isStoreWithProductLocationFeature: Boolean = false
) : UiState {

    /**
     * Currency "EUR" gets the symbol for the default locale, while a value of any other length,
     * such as a symbol already, is used unchanged.
     */
    fun formatPrice(): String {
        // Three-letter values are treated as ISO currency codes and shown by their symbol
        val symbol = if (currency.length == 3) Currency.getInstance(currency).symbol else currency
        return price.formatCurrencySymbol(symbol)
    }

    /**
     * Only vendor-grouped lists count, so productsNotSold is excluded. For example, lists with
     * quantities [2] and [1, 3] give 6, and an empty map gives 0.
     */
    fun totalQuantity(): Int = productsMap.values.flatten().sumOf { it.quantity }
}
