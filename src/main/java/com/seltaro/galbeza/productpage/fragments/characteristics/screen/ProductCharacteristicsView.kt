/*
 * The presenter pulls the product through this; a null return makes load do nothing.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi

interface ProductCharacteristicsView : FragmentBase {
    fun getProductDescription(): ProductDescriptionUi?
}
