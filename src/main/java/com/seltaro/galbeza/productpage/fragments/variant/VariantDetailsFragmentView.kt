/*
 * Contract for the presenter: variant is read at creation, with null meaning show the loader, and
 * selections come back through onVariantSelected.
 */
package com.seltaro.galbeza.productpage.fragments.variant

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.model.VariantUi
import com.seltaro.galbeza.productpage.model.VariantValueUi

interface VariantDetailsFragmentView : FragmentBase {
    val variant: VariantUi?
    fun onVariantSelected(variantValue: VariantValueUi)
}
