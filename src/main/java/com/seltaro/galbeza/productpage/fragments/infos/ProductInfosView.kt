/*
 * Declares the product infos screen contract. It exposes the product and its description data,
 * accepts review and question counts that may be null, and receives product details along with the
 * tabs to exclude.
 */
package com.seltaro.galbeza.productpage.fragments.infos

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.fragments.infos.tabs.Tabs
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi

interface ProductInfosView : FragmentBase {
    fun showReviewsCount(numberOfReviews: Int?)
    fun showQuestionsCount(numberOfQuestions: Int?)
    val productDescription: ProductDescriptionDataUi
    val product: ProductDescriptionUi

    fun showProductInfos(
        productDescriptionUi: ProductDescriptionUi,
        productDescriptionDataUi: ProductDescriptionDataUi,
        excludes: Array<Tabs>
    )
}
