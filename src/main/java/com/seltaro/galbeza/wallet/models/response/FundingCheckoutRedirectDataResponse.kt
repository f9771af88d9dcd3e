package com.seltaro.galbeza.wallet.models.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

/**
 * The payload attached to a funding checkout redirect.
 * */
@Keep
@MoshiSerialized
@JsonClass(generateAdapter = true)
data class FundingCheckoutRedirectDataResponse(
    /**
     * The redirect request parameters.
     * */
    val params: List<FundingCheckoutRedirectDataParamResponse>
)
