/*
 * Casts a Fragment to VariantDetailsFragment, throwing ClassCastException otherwise, and creates a
 * presenter for a view.
 */
package com.seltaro.galbeza.productpage.fragments.variant

import androidx.fragment.app.Fragment

object VariantDetailsFragmentHelper {
    fun toFragment(fragment: Fragment) = fragment as VariantDetailsFragment

    fun createPresenter(view: VariantDetailsFragmentView) = VariantDetailsFragmentPresenter(view)
}
