package com.seltaro.galbeza.wallet.models.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

/**
 * The redirect instructions returned for a funding checkout.
 * */
@Keep
@MoshiSerialized
@JsonClass(generateAdapter = true)
data class FundingCheckoutRedirectResponse(
    /**
     * The redirect URL.
     * */
    val url: String,
    /**
     * The redirect payload details.
     * */
    val postData: FundingCheckoutRedirectDataResponse
)
