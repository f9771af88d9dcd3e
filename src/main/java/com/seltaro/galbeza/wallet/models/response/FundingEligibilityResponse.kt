package com.seltaro.galbeza.wallet.models.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

/**
 * The response returned when querying the wallet funding eligibility.
 * */
@Keep
@MoshiSerialized
@JsonClass(generateAdapter = true)
data class FundingEligibilityResponse(
    /**
     * Whether the wallet can be funded.
     * */
    val eligible: Boolean
)
