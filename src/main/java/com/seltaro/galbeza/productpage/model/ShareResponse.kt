package com.seltaro.galbeza.productpage.model

import com.google.gson.annotations.SerializedName

/**
 * Each field carries a @SerializedName key equal to its own name.
 */
data class ShareResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("url")
    val url: String
)
