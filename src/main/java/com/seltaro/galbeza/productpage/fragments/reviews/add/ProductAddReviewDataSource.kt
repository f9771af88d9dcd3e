/*
 * Contract for a fragment that gives the add-review screen its product description, tags and
 * analytics data.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import app.base.ui.FragmentBase
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.util.ArrayList

interface ProductAddReviewDataSource : FragmentBase {
    val productDescription: ProductDescriptionDataUi
    /**
     * Tags may be null, and so may analyticsData.
     */
    val tags: ArrayList<String>?
    val analyticsData: SDKProductAnalyticsData?
}
