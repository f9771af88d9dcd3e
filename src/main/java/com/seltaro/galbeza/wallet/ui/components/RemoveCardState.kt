/*
 * Marks the remove-card prompt as hidden or visible, with its target cardId.
 */
package com.seltaro.galbeza.wallet.ui.components

sealed class RemoveCardState {
    object Hidden : RemoveCardState()
    data class Visible(val cardId: String) : RemoveCardState()
}
