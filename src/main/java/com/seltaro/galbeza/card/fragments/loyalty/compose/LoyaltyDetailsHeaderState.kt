package com.seltaro.galbeza.card.fragments.loyalty.compose

/**
 * A null clientTypeLabel hides the badge entirely.
 */
data class LoyaltyDetailsHeaderState(
    val clientTypeLabel: String?,
    val formattedPoints: String,
    val pointConversionEnabled: Boolean,
    val pointConversionVisible: Boolean,
    val programName: String,
    val notification: Boolean,
)
