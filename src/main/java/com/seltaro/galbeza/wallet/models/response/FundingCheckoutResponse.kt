package com.seltaro.galbeza.wallet.models.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

/**
 * The response returned when requesting funding checkout information.
 * */
@Keep
@MoshiSerialized
@JsonClass(generateAdapter = true)
data class FundingCheckoutResponse(
    /**
     * The redirect instructions returned for the checkout flow.
     * */
    val redirectSpecificOutput: FundingCheckoutRedirectResponse
)
