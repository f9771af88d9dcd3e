/*
 * Wraps a single Offer as one kind of OfferListModel entry.
 */
package com.seltaro.galbeza.productpage.widgets.models

import com.seltaro.galbeza.search_commons.models.offers.Offer

internal data class CartButtonInfo(
    val offer: Offer
) : OfferListModel()
