/*
 * Contract the presenter reads from: the fragment base plus the take-back model shown on screen.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.widgets.models.ProductTakeBackUi

interface CircularEconomyView : FragmentBase {
    val productTakeBack: ProductTakeBackUi
}
