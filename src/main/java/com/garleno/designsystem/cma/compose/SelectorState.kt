package com.garleno.designsystem.cma.compose

/**
 * Quantity selector of a product command: not shown, shown with the current quantity, or shown
 * greyed out.
 */
sealed interface SelectorState {
    object Hidden : SelectorState

    data class Visible(val quantity: Int) : SelectorState

    object Disabled : SelectorState
}
