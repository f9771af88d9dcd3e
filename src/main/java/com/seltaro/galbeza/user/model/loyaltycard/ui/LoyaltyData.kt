/*
 * Bundles an optional loyalty card with its program list and optional point conversion and extra
 * info. Unlike LoyaltyCard, it has no parceling.
 */
package com.seltaro.galbeza.user.model.loyaltycard.ui

import com.seltaro.galbeza.user.model.conversion.ui.PointConversionUI
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyExtraInfo
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

data class LoyaltyData(
    val loyaltyCard: LoyaltyCard?,
    val programs: List<LoyaltyProgram>,
    val pointConversion: PointConversionUI?,
    val loyaltyExtraInfo: LoyaltyExtraInfo?,
)
