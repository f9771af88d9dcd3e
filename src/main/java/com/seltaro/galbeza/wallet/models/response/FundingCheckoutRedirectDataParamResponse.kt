package com.seltaro.galbeza.wallet.models.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

/**
 * A parameter of the data posted on a funding checkout redirect.
 * */
@Keep
@MoshiSerialized
@JsonClass(generateAdapter = true)
data class FundingCheckoutRedirectDataParamResponse(
    /**
     * The parameter name.
     * */
    val name: String,
    /**
     * The parameter value.
     * */
    val value: String
)
