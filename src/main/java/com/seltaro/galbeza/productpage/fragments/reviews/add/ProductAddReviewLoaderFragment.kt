/*
 * Opens the add-review flow, passing along the product description, analytics and breadcrumbs.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

class ProductAddReviewLoaderFragment : Hilt_ProductAddReviewLoaderFragment() {

    val args: ProductAddReviewLoaderArgs by navArgs()

    /**
     * Forwards its own three arguments unchanged to the add-review screen.
     */
    override fun getNavGraph(): NavDirections = ProductAddReviewNavigation.actionLoaderToAddReview(args.productDescription, args.productAnalytics, args.productBreadcrumbs)
}
