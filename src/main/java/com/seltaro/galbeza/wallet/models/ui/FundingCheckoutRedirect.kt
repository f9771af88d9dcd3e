/*
 * Moshi-serializable redirect target for funding checkout, holding a URL and name-to-value
 * parameters.
 */
package com.seltaro.galbeza.wallet.models.ui

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class FundingCheckoutRedirect(
  val url: String,
  val params: Map<String, String>,
)
