/*
 * Builds the availability UI model for a product from the store availability of its first offer.
 * When that availability is absent or lacks a store or state, map falls back to a NOT_SOLD entry
 * for currentStoreName, or to null when that name is empty.
 */
package app.availability

import com.seltaro.galbeza.search_commons.models.offers.deprecated.ProductAvailability
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductAvailabilityDetail
import com.seltaro.galbeza.search_commons.models.ui.ProductAvailabilityUi
import com.seltaro.galbeza.tech.core.extensions.orDefault
import com.seltaro.galbeza.tech.core.model.Mapper

class ProductAvailabilityMapper(
    val currentStoreName: String = "",
) : Mapper<Product, ProductAvailabilityUi?> {

    override fun map(item: Product): ProductAvailabilityUi? {
        return item.firstOffer?.availabilityStore?.let(::toAvailabilityUi) ?: notSoldAvailability(currentStoreName)
    }


    fun toAvailabilityUi(item: ProductAvailability): ProductAvailabilityUi? {

        // A store without a name is shown as "--", and a missing id becomes an empty string.
        val store = item.store?.let { ProductAvailabilityDetail(it.id.orEmpty(), it.name.orDefault("--"), "STORE") }
        val state = item.state
        if (store == null || state == null) return null

        // A missing quantity is reported as 0.
        return ProductAvailabilityUi(store, state, quantity = item.quantity ?: 0, externalQuantity = item.storeExternalQuantity)
    }

    /**
     * Returns null for an empty name, so map yields null when there is nothing else to show.
     */
    fun notSoldAvailability(storeName: String): ProductAvailabilityUi? {
        return if (storeName.isNotEmpty()) {
            ProductAvailabilityUi(ProductAvailabilityDetail("", storeName, "STORE"),
                state = "NOT_SOLD", quantity = 0, externalQuantity = 0)
        } else null
    }
}
