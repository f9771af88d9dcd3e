/*
 * Casts a generic Fragment to the presentation fragment and builds a presenter bound to a given
 * presentation view.
 */
package com.seltaro.galbeza.productpage.fragments.presentation

import androidx.fragment.app.Fragment

internal object ProductPresentationFactory {
    fun toProductPresentationFragment(fragment: Fragment): ProductPresentationFragment = fragment as ProductPresentationFragment
    fun createPresenter(view: ProductPresentationView): ProductPresentationPresenter = ProductPresentationPresenter(view)
}
