/*
 * Moshi-serializable model carrying a single eligibility flag.
 */
package com.seltaro.galbeza.wallet.models.ui

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class FundingEligibility(
  val isEligible: Boolean,
)
