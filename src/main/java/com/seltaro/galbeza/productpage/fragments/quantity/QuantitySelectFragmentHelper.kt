/*
 * Builds the quantity presenter and casts fragments to the bottom sheet.
 */
package com.seltaro.galbeza.productpage.fragments.quantity

import androidx.fragment.app.Fragment

object QuantitySelectFragmentHelper {
    fun createPresenter(view: QuantitySelectView) =
        QuantitySelectPresenter(
            view
        )

    /**
     * Unchecked cast; throws ClassCastException for any other fragment type.
     */
    fun asQuantitySelectFragment(fragment: Fragment) = fragment as QuantitySelectBottomSheetFragment
}
