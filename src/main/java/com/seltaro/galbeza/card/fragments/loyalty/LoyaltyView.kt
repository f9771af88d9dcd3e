package com.seltaro.galbeza.card.fragments.loyalty

import app.base.ui.FragmentBase

interface LoyaltyView : FragmentBase {
    /**
     * Lets a presenter read the readhesion flag from the view.
     */
    fun isReadhesionSet(): Boolean
}
