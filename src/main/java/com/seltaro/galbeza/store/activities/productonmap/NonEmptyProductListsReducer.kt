/*
 * Replaces the state's product lists with the given ones, dropping each list whose product count
 * is zero or below.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class NonEmptyProductListsReducer(
    private val productLists: List<ProductList>,
) : (ProductOnMapState) -> ProductOnMapState {

    override fun invoke(state: ProductOnMapState) = state.copy(
        productLists = productLists.filter { it.nbProducts > 0 },
    )
}
