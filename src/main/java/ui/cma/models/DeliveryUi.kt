/*
 * Pairs an optional delivery label with an optional badge state for display.
 */
package ui.cma.models

import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState

data class DeliveryUi(
    val deliveryLabel: String?,
    val statusLevel: CmaCardBadgeState?
)
