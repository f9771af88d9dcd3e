package com.seltaro.galbeza.search_commons.models.offers.deprecated

/**
 * Marks the delivery type string of [Delivery]. SOURCE retention: only lint reads it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DeliveryTypeValue
