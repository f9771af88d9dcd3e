/*
 * Maps loaded variants to UI models with the presenter's host context and merges the resulting
 * variants item into the page list.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.item.addOrReplaceItem
import com.seltaro.galbeza.productpage.model.VariantUi
import com.seltaro.galbeza.search_commons.models.product.Variant

private class VariantsHandler(
    private val id: String,
    private val presenter: ProductHomePresenter,
) : (List<Variant>) -> Unit {

    override fun invoke(variants: List<Variant>) {
        // Skips variants that belong to a product other than the presenter's current one.
        if (id == presenter.productId) {
            val variantsUi = variants
                .map { VariantUi.map(variant = it, context = presenter.hostContext) }
                .ifEmpty { null }
            presenter.reduceState {
                copy(
                    items = items.addOrReplaceItem(presenter.forwardBuildVariants(variantsUi))
                )
            }
        }
    }
}
