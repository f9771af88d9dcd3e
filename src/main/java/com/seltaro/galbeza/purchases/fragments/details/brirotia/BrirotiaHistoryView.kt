/*
 * Callbacks the history presenter uses to push carts, an error signal and the loading state to the
 * screen.
 */
package com.seltaro.galbeza.purchases.fragments.details.brirotia

import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import app.base.ui.FragmentBase

interface BrirotiaHistoryView : FragmentBase {
    fun showCarts(carts: List<BrirotiaCart>)
    fun showError()
    fun showLoading(show: Boolean)
}
