/*
 * Holds an offer's delivery texts as a parcelable UI model, built either field by field or by
 * copying them from an OfferDelivery.
 */
package com.seltaro.galbeza.productpage.model.offer

import android.os.Parcelable

import androidx.annotation.Keep

import com.seltaro.galbeza.search_commons.models.offers.availability.OfferDelivery

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfferDeliveryUi(
    val description: String?,
    val priceLabel: String,
    val promiseLabel: String,
    val animationLabel: String?
) : Parcelable {
    /**
     * Copies all four fields across unchanged, with no defaults or formatting.
     */
    constructor(offerDelivery: OfferDelivery) : this(
        description = offerDelivery.description,
        priceLabel = offerDelivery.priceLabel,
        promiseLabel = offerDelivery.promiseLabel,
        animationLabel = offerDelivery.animationLabel
    )
}
