package com.seltaro.galbeza.productpage.fragments.reviews.add

import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

class ProductAddReviewLoaderFragment : BaseLoaderFragment() {

    val args: ProductAddReviewLoaderArgs by navArgs()

    /**
     * Forwards its own arguments unchanged to the add-review screen.
     */
    override fun getNavGraph(): NavDirections = ProductAddReviewNavigation.actionToProductAddReview(args.productDescription, args.analyticsData, args.tags)
}
