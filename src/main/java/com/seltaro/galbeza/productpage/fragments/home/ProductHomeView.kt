/*
 * Contract between the product home screen and the code that drives it: read-only values for
 * product id, header, action, media and add-to-cart state, plus callbacks to open the gallery,
 * show the calculator or a message, and defer work.
 */
package com.seltaro.galbeza.productpage.fragments.home


import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.environment.model.calculator.model.CalculatorUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryOrigin
import com.seltaro.galbeza.tech.navigation.model.Media

interface ProductHomeView: FragmentBase {
    val productId: String
    val headerUi: HeaderProductUi?
    val action: String?
    fun openGallery(
        item: GalleryItemUi,
        origin: GalleryOrigin
    )

    fun runDeferred(action: () -> Unit)
    val isActionEnabled: Boolean
    val addToCartText: String
    fun showCalculator(
        calculator: CalculatorUi
    )

    fun showMessage(message: String)

    val media: Media?
}
