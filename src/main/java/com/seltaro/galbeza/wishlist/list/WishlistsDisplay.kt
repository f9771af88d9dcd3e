/*
 * Defines what the wishlist screen exposes beyond navigation: an emptiness check and an alert
 * built from a message id and state.
 */
package com.seltaro.galbeza.wishlist.list

import app.base.ui.BaseNavigator
import com.garleno.designsystem.cma.compose.AlertState

interface WishlistsDisplay : BaseNavigator {
    fun isEmpty(): Boolean
    fun showAlert(
        messageId: Int,
        alertStatus: AlertState
    )
}
