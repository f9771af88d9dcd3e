package com.seltaro.galbeza.card.fragments.termination

import app.base.ui.FragmentBase

/**
 * The presenter switches the screen to one of these two end layouts, and leaves the flow once the
 * card is cancelled.
 */
interface LoyaltyTerminationView : FragmentBase {
    fun showErrorState()
    fun showSuccessState()

    /**
     * Returns whether the view left the flow (it does only after a cancellation).
     */
    fun performBackNavigation(): Boolean
}
