/*
 * Declares what the review presenter may ask of its screen. It covers rendering or appending
 * review lists, refresh and loading state, and the overview header. It also covers the gallery,
 * report and useful-vote dialogs and a login prompt, and it lets the presenter read back the
 * selected filter IDs and product data.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.model.Review
import com.seltaro.galbeza.productpage.model.ReviewMedia
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi

interface ProductInfosReviewsView : FragmentBase {
    fun showReviews(reviews: List<Review>)
    fun clearReviews()
    fun addReviews(reviews: List<Review>)
    fun setRefreshing(isRefreshing: Boolean)
    /**
     * filterCount is nullable, so the overview can be shown without any filter count.
     */
    fun showOverview(reviewOverall: ReviewOverall, media: List<ReviewMedia>, filterCount: Int?)
    fun showReviewCount(count: Int)
    /**
     * Nullable, so callers must handle a missing filter list as well as an empty one.
     */
    fun getReviewFilterIds(): ArrayList<String>?
    fun refreshReviews()
    fun showError()
    fun hideLoading()
    fun showContent()
    fun openGallery(galleryUi: GalleryItemUi)
    fun showReportReview(reportViewModel: ReportViewModel)
    /**
     * onSuccess is a callback for the implementation to run once login succeeds.
     */
    fun showLoginPrompt(onSuccess: () -> Unit)
    fun showUsefulVotes(usefulViewModel: UsefulViewModel)
    fun updateUsefulVotes(usefulViewModel: UsefulViewModel)
    fun showUsefulError(usefulViewModel: UsefulViewModel)
    fun submitReport(reportViewModel: ReportViewModel)
    fun getProductDescriptionData(): ProductDescriptionDataUi?
    fun getAnalyticsData(): SDKProductAnalyticsData?
}
