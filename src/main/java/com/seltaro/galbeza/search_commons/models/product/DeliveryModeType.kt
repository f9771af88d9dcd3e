/*
 * Delivery channels; DeliveryMode stores its type by constant name in parcels.
 */
package com.seltaro.galbeza.search_commons.models.product

enum class DeliveryModeType {
    HOME, RELAY, STORE
}
