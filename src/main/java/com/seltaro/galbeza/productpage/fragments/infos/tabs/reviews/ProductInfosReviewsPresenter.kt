/*
 * Pages through a product's reviews and keeps the paging cursor, the loaded reviews with their
 * filter data, and the summary with its media in presenter fields, so the header and the filter
 * screen can be rebuilt at any time. loadReviews fetches either the first page by product id or
 * the next page by the stored link. onReviewsLoaded then either resets that state and starts a
 * separate media load, or appends to it. The view's click streams are wired through the observe
 * methods, and voting and reporting check sign-in first. Every subscription is added to the base
 * presenter's disposables.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews

import android.util.Log
import analytics.mapping.toProductAnalytics
import com.garleno.analytics.features.commerce.ProductPostReviewClickEvent
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.productpage.commons.model.Feedback
import com.seltaro.galbeza.productpage.fragments.infos.ProductInfosDirections
import com.seltaro.galbeza.productpage.model.ReviewMedia
import com.seltaro.galbeza.productpage.model.ReviewResponse
import com.seltaro.galbeza.productpage.model.ReviewsMedias
import com.seltaro.galbeza.productpage.model.review.ReviewFilterResult
import com.seltaro.galbeza.productpage.model.review.ReviewFilterUi
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundMaybe
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.user.commons.managers.UserManager
import app.di.StringResources
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Presenter of the reviews tab: loads the product's reviews page by page (the first page from the
 * product id, the next ones from the response's next link), votes and reports reviews for a
 * signed-in customer, and opens the add-review form, the filter screen and the review media.
 */
class ProductInfosReviewsPresenter(
    view: ProductInfosReviewsView,
    private val productManager: ProductManager,
    private val userManager: UserManager,
    private val environmentManager: EnvironmentManager,
    private val countryConfigManager: CountryConfigManager
) : BasePresenter<ProductInfosReviewsView>(view) {

    /**
     * Link to the next page, taken from the last response. Null means the next load fetches the
     * first page by product id.
     */
    private var nextPage: String? = null
    /**
     * Cleared when a response has no next link, when the product has no reviews, or when a request
     * completes empty. While it is false, loadReviews does nothing until onResume or a filter
     * result with a next link sets it again.
     */
    private var hasMore: Boolean = true
    /**
     * Blocks a second request while one is running. It is set when the request is subscribed and
     * cleared in doFinally on success, error, empty completion or disposal.
     */
    private var isLoading: Boolean = false

    // Kept to rebuild the header after the list is replaced by a filtered one
    private var overall: ReviewOverall? = null
    /**
     * Media for the summary header. It stays empty until loadMedias returns and is left empty if
     * that request fails.
     */
    private var medias: List<ReviewMedia> = emptyList()
    /**
     * Filters, reviews loaded so far and the next link, passed as is to the filter screen. It
     * starts with no filters, no reviews and no link.
     */
    private var filterResult: ReviewFilterResult = ReviewFilterResult(ReviewFilterUi.empty, emptyList(), null)

    /**
     * A missing config, reviews section or flag all count as disabled.
     */
    fun canPostReview(): Boolean =
        countryConfigManager.getConfig()?.productReviews?.postReviewEnabled ?: false

    override fun onResume() {
        super.onResume()
        // Starts again from the first page, so a review posted meanwhile shows up.
        nextPage = null
        // Without this reset, a tab that had reached its last page would return early and never
        // reload.
        hasMore = true
        loadReviews(view?.getProductDescriptionData())
    }

    /**
     * A null product or product id loads nothing. The method is also skipped while a request is
     * running or after the last page.
     */
    fun loadReviews(product: ProductDescriptionDataUi?) {
        if (isLoading || !hasMore) return
        val productId = product?.id ?: return
        // A count of 0 skips the network only for the first page. Once nextPage is set, the count
        // is no longer checked.
        if (product.reviewsCount == 0 && nextPage == null) {
            hasMore = false
            view?.showContent()
            return
        }
        // Captured before the request because onReviewsLoaded overwrites nextPage. It decides
        // whether the response replaces the list or is appended to it.
        val firstPage = nextPage == null
        (nextPage?.let { productManager.getReviewByUrl(it) } ?: productManager.getReview(productId))
            .subscribeOnBackgroundMaybe()
            .observeOnMainMaybe()
            .doOnSubscribe {
                isLoading = true
                view?.hideLoading()
            }
            .doFinally { isLoading = false }
            .subscribeBy(onSuccess = { response ->
                view?.clearReviews()
                onReviewsLoaded(productId, response, firstPage)
            }, onError = {
                Log.e(logTag, "getReviews error", it)
                view?.clearReviews()
                view?.showReviewCount(StringResources.postReviewError)
            }, onComplete = {
                hasMore = false
                view?.clearReviews()
            })
            .addTo(disposables)
    }

    /**
     * Paging state comes from the response metadata. A next link sets hasMore to true, and a
     * missing link or missing metadata sets it to false.
     */
    private fun onReviewsLoaded(productId: String, response: ReviewResponse, firstPage: Boolean) {
        nextPage = response._metadata?.next?.toString()
        hasMore = nextPage != null
        // Filter data for the filter screen. The total falls back to 0 when the metadata is
        // absent.
        val reviewFilterUi = ReviewFilterUi(
            response.resetFiltersHref,
            response.filters,
            response.sortings,
            response._metadata?.total ?: 0
        )
        // The first page replaces the list, the summary and the filter result, and it starts the
        // media load. Later pages append to the filter result, so the filter screen sees every
        // loaded review.
        if (firstPage) {
            filterResult = ReviewFilterResult(reviewFilterUi, response.reviews, nextPage)
            overall = response.overall
            view?.addReviews(response.reviews)
            // Shown at once with whatever media is already stored. loadMedias shows it again when
            // its media arrive.
            showOverview(response.filters)
            view?.refreshReviews()
            loadMedias(productId, response.filters)
        } else {
            filterResult = filterResult.copy(reviews = filterResult.reviews + response.reviews, next = nextPage)
            view?.showReviews(response.reviews)
        }
    }

    /**
     * Runs the suspend call on the IO dispatcher as a Single. A failure becomes empty media rather
     * than an error, so the header is still redrawn.
     */
    private fun loadMedias(productId: String, filters: List<Filter>) {
        rxSingle(Dispatchers.IO) { productManager.getReviewsMedias(productId) }
            .onErrorReturnItem(ReviewsMedias(null))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { reviewsMedias ->
                medias = reviewsMedias.result.orEmpty()
                showOverview(filters)
            }
            .addTo(disposables)
    }

    private fun showOverview(filters: List<Filter>) {
        // Nothing is shown until a first page has stored a summary.
        overall?.let { view?.showOverview(it, medias, activeFilterCount(filters)) }
    }

    /**
     * Counts the selected values across all filters. For example, two filters with 1 and 2
     * selected values give 3.
     */
    private fun activeFilterCount(filters: List<Filter>): Int =
        filters.sumOf { filter -> filter.values.count { it.selected } }

    /**
     * Takes the filter screen's result as the new state, and paging continues from its next link.
     * The stored summary and media are left unchanged.
     */
    fun onReviewsFiltered(result: ReviewFilterResult) {
        filterResult = result
        nextPage = result.next
        hasMore = nextPage != null
        view?.addReviews(result.reviews)
        showOverview(result.reviewFilterUi.filters)
    }

    fun observePostReviewClick(clicks: Observable<out Any>) {
        clicks.subscribe { openPostReview() }.addTo(disposables)
    }

    /**
     * Needs product data from the view. Signed-out users get the view's showError and no
     * navigation. The analytics event is sent only when the view supplies data that maps to
     * product analytics.
     */
    fun openPostReview() {
        val product = view?.getProductDescriptionData() ?: return
        if (!userManager.isLoggedIn()) {
            // Signing in opens the form again (the view's sign-in result calls back here).
            view?.showError()
            return
        }
        val analyticsData = view?.getAnalyticsData()
        analyticsData?.toProductAnalytics()?.let { trackEvent(ProductPostReviewClickEvent(it)) }
        // The current filter ids go as an array, or as null when the view returns none.
        view?.navController?.navigateToDirection(
            ProductInfosDirections.toAddReview(
                product,
                analyticsData,
                view?.getReviewFilterIds()?.toTypedArray()
            )
        )
    }

    /**
     * Each click sets the view's refreshing state to whether the reviews website address is
     * non-blank.
     */
    fun observeReviewModerateClick(clicks: Observable<Unit>) {
        clicks.subscribe {
            view?.setRefreshing(reviewsWebsiteUrl().isNotBlank())
        }.addTo(disposables)
    }

    fun openReviewsWebsite() {
        val url = reviewsWebsiteUrl()
        view?.context?.createWebviewIntent(url)?.let { view?.startActivity2(it, false) }
    }

    /**
     * The address is read from the environment config under this key. It may be blank.
     */
    private fun reviewsWebsiteUrl(): String = environmentManager.getConfigUrl("REVIEW_TERMS_URL")

    /**
     * A signed-in user votes at once. Otherwise the login prompt's callback asks the view to
     * update the vote display.
     */
    fun observeUsefulReviewClick(clicks: Observable<UsefulViewModel>) {
        clicks.subscribe { data ->
            if (userManager.isLoggedIn()) {
                markReviewUseful(data)
            } else {
                view?.showLoginPrompt { view?.updateUsefulVotes(data) }
            }
        }.addTo(disposables)
    }

    /**
     * Requires a review id. The counters change only after the server confirms, and they are
     * updated in place on the review object the view holds.
     */
    fun markReviewUseful(data: UsefulViewModel) {
        val review = data.review
        val reviewId = review.id ?: return
        val statistics = review.helpfulStatistics
        // One vote a review: a second tap on either button changes nothing.
        if (statistics.hasVotedHelpful || statistics.hasVotedNotHelpful) return
        productManager.submitReviewFeedback(data.productId, reviewId, Feedback(data.isUseful))
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .subscribeBy(onComplete = {
                if (data.isUseful) {
                    // For example, a helpful count of 4 becomes 5, and hasVotedHelpful then makes
                    // later taps return early.
                    statistics.helpfulVoteCount += 1
                    statistics.hasVotedHelpful = true
                } else {
                    statistics.notHelpfulVoteCount += 1
                    statistics.hasVotedNotHelpful = true
                }
                review.hasVotedUseful = true
                view?.showUsefulVotes(data)
            }, onError = {
                Log.e(logTag, "review feedback error", it)
                view?.showUsefulError(data)
            })
            .addTo(disposables)
    }

    fun observeReportReviewClick(clicks: Observable<ReportViewModel>) {
        clicks.subscribe { data ->
            if (userManager.isLoggedIn()) {
                reportReview(data)
            } else {
                view?.showLoginPrompt { view?.showReportReview(data) }
            }
        }.addTo(disposables)
    }

    /**
     * Requires a review id, and an already reported review is skipped. hasReportedReview is set
     * only on success, so after a logged failure the review can be reported again.
     */
    fun reportReview(data: ReportViewModel) {
        val review = data.review
        val reviewId = review.id ?: return
        if (review.hasReportedReview) return
        productManager.deleteReview(data.productId, reviewId)
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .subscribeBy(onComplete = {
                review.hasReportedReview = true
                view?.submitReport(data)
            }, onError = {
                Log.e(logTag, "review report error", it)
            })
            .addTo(disposables)
    }

    fun observeOpenGallery(clicks: Observable<GalleryItemUi>) {
        clicks.subscribe { view?.openGallery(it) }.addTo(disposables)
    }

    fun observeFilterReviewClick(clicks: Observable<Unit>) {
        clicks.subscribe {
            // The filter screen receives the current filter result, including reviews appended
            // from later pages.
            view?.navController?.navigateToDirection(ProductInfosDirections.toReviewsFilter(filterResult))
        }.addTo(disposables)
    }
}
