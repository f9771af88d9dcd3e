package com.seltaro.galbeza.card.fragments.loyalty

import androidx.fragment.app.DialogFragment
import app.base.ui.FragmentBase

interface LoyaltyView : FragmentBase {
    /**
     * Lets a presenter read the readhesion flag from the view.
     */
    fun isReadhesionSet(): Boolean

    /**
     * Shows a card preview or a voucher's detail over the loyalty screen.
     */
    fun showFragment(fragment: DialogFragment)
}
