/*
 * Maps the eligibility response to the UI model by copying its eligible flag.
 */
@file:JvmName("FundingEligibilityKt")

package com.seltaro.galbeza.wallet.models.ui

import com.seltaro.galbeza.wallet.models.response.FundingEligibilityResponse

internal fun FundingEligibilityResponse.toModel() = FundingEligibility(
  isEligible = eligible
)
