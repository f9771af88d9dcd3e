package com.seltaro.galbeza.wallet.models.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

/**
 * The payment card payload returned by the wallet backend.
 * */
@Keep
@MoshiSerialized
@JsonClass(generateAdapter = true)
data class PaymentCardResponse(
    /**
     * The payment card identifier.
     * */
    val id: String,
    /**
     * The optional backend label attached to the card.
     * */
    val label: String?,
    /**
     * The last digits of the card number.
     * */
    val lastDigits: String,
    /**
     * The expiry label returned by the backend.
     * */
    val expiryLabel: String,
    /**
     * Whether the card is expired.
     * */
    val expired: Boolean,
    /**
     * The card type returned by the backend.
     * */
    val cardType: String?,
    /**
     * Whether this card is the default card.
     * */
    val default: Boolean,
    /**
     * Whether the backend allows edits on this card.
     * */
    val canBeUpdated: Boolean,
    /**
     * Whether the backend allows removal for this card.
     * */
    val canBeDeleted: Boolean
)
