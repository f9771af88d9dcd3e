/*
 * Wraps a single Delivery as one kind of OfferListModel entry.
 */
package com.seltaro.galbeza.productpage.widgets.models

import com.seltaro.galbeza.search_commons.models.offers.deprecated.Delivery

internal data class DeliveryInfo(
    val delivery: Delivery
) : OfferListModel()
