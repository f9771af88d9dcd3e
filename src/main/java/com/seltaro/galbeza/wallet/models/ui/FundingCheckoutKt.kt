/*
 * Turns a checkout response into a redirect URL plus parameters keyed by name. If names repeat,
 * associate keeps the last value.
 */
@file:JvmName("FundingCheckoutKt")

package com.seltaro.galbeza.wallet.models.ui

import com.seltaro.galbeza.wallet.models.response.FundingCheckoutResponse

internal fun FundingCheckoutResponse.toModel() = FundingCheckoutRedirect(
  url = redirectSpecificOutput.url,
  params = redirectSpecificOutput.postData.params.associate { it.name to it.value },
)
