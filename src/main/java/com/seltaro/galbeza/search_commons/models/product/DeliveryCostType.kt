/*
 * Cost kinds a DeliveryMode may carry, parcelled by constant name.
 */
package com.seltaro.galbeza.search_commons.models.product

enum class DeliveryCostType {
    STANDARD, FREE, INCLUDED
}
