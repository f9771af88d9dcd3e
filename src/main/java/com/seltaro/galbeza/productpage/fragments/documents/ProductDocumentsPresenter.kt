/*
 * Handles taps on product documents. Each tap first tracks a click event when the view supplies
 * both product ID and name. It then either navigates to the PDF screen, passing the document's
 * link and label, or shows an error alert. All inputs come from the view the presenter holds.
 */
package com.seltaro.galbeza.productpage.fragments.documents

import com.garleno.analytics.features.commerce.ProductDocumentClickEvent
import com.garleno.designsystem.cma.compose.AlertState
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import app.di.StringResources

class ProductDocumentsPresenter(v: ProductDocumentsView) : StatefulPresenter<ProductDocumentsView, ProductDocumentsModel>(v) {
    override fun initialState(): ProductDocumentsModel = ProductDocumentsModel()

    fun openDocument(document: Media) {
        val productId = view?.getProductId()
        val productName = view?.getProductName()
        // If either value is null, the event is skipped, but navigation still goes ahead.
        if (productId != null && productName != null) {
            trackEvent(ProductDocumentClickEvent(productId, productName))
        }

        // Without a link or a navigation controller, an error alert is shown instead
        document.href?.let { view?.navController?.navigateToDirection(ProductDocumentsDirections.create(it, shouldDisableCross = true, pdfName = document.label)) } ?: view?.showAlertTitle(
            StringResources.documentOpenError, AlertState.ERROR
        )
    }
}
