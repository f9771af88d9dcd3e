/*
 * The view contract the presenter drives: it shows results and filter UI, opens the store chooser
 * and supplies the starting filter result.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.model.review.ReviewFilterResult
import com.seltaro.galbeza.productpage.model.review.ReviewFilterUi

interface ProductInfosReviewsFilterView : FragmentBase {

    fun showFilterResult(filterUi: ReviewFilterResult)

    fun showFilterUi(filterUi: ReviewFilterUi)

    fun openStoreChooser()

    fun getCurrentFilterResult(): ReviewFilterResult?

}
