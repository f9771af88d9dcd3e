/*
 * Creates the detail presenter for a view and casts a Fragment to the detail fragment.
 */
package com.seltaro.galbeza.wallet.funding.detail

import androidx.fragment.app.Fragment

object FundingItemDetailFactory {
    fun createPresenter(view: FundingItemDetailView) = FundingItemDetailPresenter(view)
    /**
     * Throws ClassCastException for any other fragment type.
     */
    fun asDetailFragment(fragment: Fragment) = fragment as FundingItemDetailFragment
}
