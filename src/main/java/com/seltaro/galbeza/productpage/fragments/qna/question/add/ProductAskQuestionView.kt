/*
 * Contract the fragment fulfils for ProductAskQuestionPresenter. It exposes the product
 * description, the optional analytics data and a nullable list of picture paths.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import app.base.ui.FragmentBase
import java.util.ArrayList

interface ProductAskQuestionView : FragmentBase {
    val productDescription: ProductDescriptionDataUi
    val picturePaths: ArrayList<String>?
    val productAnalytics: SDKProductAnalyticsData?
}
