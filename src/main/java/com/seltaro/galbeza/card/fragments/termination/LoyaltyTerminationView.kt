package com.seltaro.galbeza.card.fragments.termination

import app.base.ui.FragmentBase

/**
 * The presenter switches the screen to one of these two end layouts.
 */
interface LoyaltyTerminationView : FragmentBase {
    fun showErrorState()
    fun showSuccessState()
}
