/*
 * The view contract handed to the product set presenter, exposing an optional product id and set
 * item.
 */
package com.seltaro.galbeza.productpage.fragments.lot

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.mappers.ProductSetDataUi

interface ProductSetView: FragmentBase {
    val productId: String?
    val item: ProductSetDataUi?
}
