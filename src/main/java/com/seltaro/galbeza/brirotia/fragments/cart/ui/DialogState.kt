/*
 * Models whether a cart dialog is hidden or shown, with Visible carrying the single cart item it
 * concerns.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi

sealed class DialogState {
    object Hidden : DialogState()
    data class Visible(val brirotiaCartItemUi: BrirotiaCartItemUi) : DialogState()
}
