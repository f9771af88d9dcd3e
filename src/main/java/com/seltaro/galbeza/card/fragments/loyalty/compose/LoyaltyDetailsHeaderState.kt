package com.seltaro.galbeza.card.fragments.loyalty.compose

/**
 * A null clientTypeLabel hides the badge entirely. Points arrive already formatted as text;
 * notification may be null.
 */
data class LoyaltyDetailsHeaderState(
    val programName: String,
    val clientTypeLabel: String?,
    val formattedPoints: String,
    val pointConversionVisible: Boolean,
    val pointConversionEnabled: Boolean,
    val notification: LoyaltyDetailsNotificationState?
)
