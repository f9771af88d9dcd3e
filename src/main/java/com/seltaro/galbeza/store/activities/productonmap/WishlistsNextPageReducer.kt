/*
 * Sets hasMoreLists from whether this page's metadata has a next value, checked with isNotNull,
 * and overwrites any earlier value.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.wishlist.model.Wishlists

internal class WishlistsNextPageReducer(
    private val wishlists: Wishlists,
) : (ProductOnMapState) -> ProductOnMapState {

    override fun invoke(state: ProductOnMapState) = state.copy(hasMoreLists = wishlists.metaData.next.isNotNull())
}
