/*
 * Pairs a card badge state with whether the pin is selected.
 */
package com.garleno.designsystem.cma.compose

import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState

data class PinState(
    val badgeState: CmaCardBadgeState,
    val isSelected: Boolean
)
