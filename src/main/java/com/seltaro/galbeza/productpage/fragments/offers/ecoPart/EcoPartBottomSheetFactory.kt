/*
 * Casts a fragment to the eco-part bottom sheet and builds its presenter bound to a given view.
 */
package com.seltaro.galbeza.productpage.fragments.offers.ecoPart

import androidx.fragment.app.Fragment

object EcoPartBottomSheetFactory {
    fun castToFragment(fragment: Fragment): EcoPartBottomSheetFragment =
        fragment as EcoPartBottomSheetFragment

    fun createPresenter(view: EcoPartBottomSheetView) = EcoPartBottomSheetPresenter(view)
}
