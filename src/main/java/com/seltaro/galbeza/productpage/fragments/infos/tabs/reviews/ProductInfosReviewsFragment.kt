/*
 * Shows a product's reviews in a RecyclerView and serves as the view its presenter drives.
 * newInstance packs the product, analytics data, breadcrumbs and focus index into arguments, and
 * the getters read them back by the same keys. While the fragment is started, the adapter's click
 * streams go to the presenter, and a scroll listener asks for more reviews near the list end.
 * Actions that need sign-in start an activity-result launcher, and on RESULT_OK the returned
 * payload goes back to the presenter. Filter choices arrive through the saved state of the
 * navigation back stack entry.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.productpage.model.Review
import com.seltaro.galbeza.productpage.model.ReviewMedia
import com.seltaro.galbeza.productpage.model.review.ReviewFilterResult
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.showToastFromFragment
import com.seltaro.galbeza.tech.medialoader.activities.gallery.launchGallery
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryOrigin
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.user.launchSignInWithPayload
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding4.EmptyItemBinding
import io.reactivex.Observable
import app.di.StringResources

@AndroidEntryPoint
class ProductInfosReviewsFragment :
    Hilt_ProductInfosReviewsFragment<ProductInfosReviewsPresenter, EmptyItemBinding>(), ProductInfosReviewsView {

    companion object {
        /**
         * Each value is stored under a fixed string key that a getter below reads back. A key
         * renamed on only one side gives null, or 0 for the index.
         */
        fun newInstance(
            product: ProductDescriptionDataUi?,
            sdkProductAnalyticsData: SDKProductAnalyticsData?,
            breadcrumbs: ArrayList<String>?,
            focusReviewIndex: Int
        ) = ProductInfosReviewsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("arg_product", product)
                putParcelable("arg_analytics_product", sdkProductAnalyticsData)
                putStringArrayList("arg_product_breadcrumbs", breadcrumbs)
                putInt("arg_focused_review_index", focusReviewIndex)
            }
        }
    }

    /**
     * Built on first access, so the product id and presenter.canPostReview() are read then, not
     * when the fragment is constructed.
     */
    private val reviewsAdapter by lazy {
        ReviewsAdapter(getProductDescriptionData()?.id.orEmpty(), presenter.canPostReview())
    }

    /**
     * Limits the jump to the focused review to one per fragment instance, even if refreshReviews
     * runs many times.
     */
    private var focusScrolled = false

    /**
     * Registered at construction time, since the Activity Result API requires registration before
     * the fragment reaches the started state.
     */
    private val usefulLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The payload is read back under this key. If the result is not OK or the extra is
            // absent, no vote is sent.
            result.data?.getParcelableExtra<UsefulViewModel>("arg-login-payload")?.let {
                presenter.markReviewUseful(it)
            }
        }
    }

    private val reportLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // As with votes, a report goes ahead only when sign-in returns OK and the payload
            // extra is present.
            result.data?.getParcelableExtra<ReportViewModel>("arg-login-payload")?.let {
                presenter.reportReview(it)
            }
        }
    }

    private val postReviewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Post-review resumes only after a successful sign-in; a cancelled one leaves the
            // screen as it is.
            presenter.openPostReview()
        }
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): EmptyItemBinding =
        EmptyItemBinding.inflate(layoutInflater)

    override fun showUsefulVotes(data: UsefulViewModel) {
        reviewsAdapter.refreshItem(data.listPosition)
    }

    override fun showReviews(datas: List<Review>) {
        reviewsAdapter.addReviews(datas)
    }

    override fun showLoginPrompt(confirm: () -> Unit) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(StringResources.loginPromptMessage))
            setPositiveButton(getString(StringResources.loginPromptConfirm)) { _, _ -> confirm() }
            setNegativeButton(getString(StringResources.loginPromptCancel)) { _, _ -> }
            create().show()
        }
    }

    override fun hideLoading() {
        if (reviewsAdapter.itemCount != 1) reviewsAdapter.addLoader()
    }

    override fun showReportReview(data: ReportViewModel) {
        reportLoginLauncher.launchSignInWithPayload(requireContext(), data)
    }

    override fun updateUsefulVotes(data: UsefulViewModel) {
        usefulLoginLauncher.launchSignInWithPayload(requireContext(), data)
    }

    override fun clearReviews() {
        if (reviewsAdapter.itemCount != 1) reviewsAdapter.hideLoader()
    }

    override fun addReviews(reviews: List<Review>) {
        reviewsAdapter.setReviews(reviews)
    }

    override fun showReviewCount(count: Int) {
        showToastFromFragment(count)
    }

    /**
     * The safe cast gives null when the key is absent or holds a different type, so callers must
     * handle a missing product.
     */
    override fun getProductDescriptionData() = arguments?.getParcelable("arg_product") as? ProductDescriptionDataUi

    override fun refreshReviews() {
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when arguments is null.
        val focusIndex = arguments?.getInt("arg_focused_review_index") ?: -1
        if (focusIndex >= 0 && !focusScrolled) {
            // Scrolls one position past the stored index, so a focus index of 0 lands on adapter
            // position 1.
            binding.itemsList.scrollToPosition(focusIndex + 1)
            focusScrolled = true
        }
    }

    override fun getReviewFilterIds() = arguments?.getStringArrayList("arg_product_breadcrumbs")

    override fun getAnalyticsData() = arguments?.getParcelable("arg_analytics_product") as? SDKProductAnalyticsData

    override fun showContent() {
        setGone(binding.itemsList)
        binding.emptyView.setVisible()
    }

    override fun showOverview(
        reviewOverall: ReviewOverall,
        media: List<ReviewMedia>,
        filterCount: Int?
    ) {
        reviewOverall?.let {
            reviewsAdapter.setHeader(reviewOverall, media, filterCount)
        }
    }

    override fun showError() {
        with(ActivitiesConstant.User) {
            postReviewLauncher.launchSignInActivity(requireContext())
        }
    }

    override fun showUsefulError(data: UsefulViewModel) {
        reviewsAdapter.refreshItem(data.listPosition)
    }

    override fun openGallery(galleryItemUi: GalleryItemUi) {
        activity.launchGallery(galleryItemUi, GalleryOrigin.Other)
    }

    override fun setRefreshing(refreshing: Boolean) {
        context?.let {
            AlertDialog.Builder(it).apply {
                setMessage(StringResources.reviewsDialogMessage)
                setTitle(StringResources.reviewsDialogTitle)
                setNegativeButton(StringResources.reviewsDialogDismiss) { _, _ -> }
                if (refreshing) setPositiveButton(StringResources.reviewsDialogConfirm) { _, _ ->
                    presenter.openReviewsWebsite()
                }
                show()
            }
        }
    }

    override fun submitReport(data: ReportViewModel) {
        reviewsAdapter.refreshItem(data.listPosition)
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions are made on every start. Write-review clicks and the empty widget's button
        // both go through observePostReviewClick as post-review clicks.
        presenter.observePostReviewClick(
            Observable.merge(
                reviewsAdapter.onWriteReviewClick,
                binding.emptyView.buttonEmptyDataOnClick
            )
        )
        // Each adapter stream is passed in again on every start, alongside the merged post-review
        // stream above.
        presenter.observeReviewModerateClick(reviewsAdapter.onReviewModerateClick)
        presenter.observeUsefulReviewClick(reviewsAdapter.onUsefulReviewClick)
        presenter.observeReportReviewClick(reviewsAdapter.onReportReviewClick)
        presenter.observeOpenGallery(reviewsAdapter.onReviewMediaClick)
        // Taps on review media and on images both lead to the same gallery-opening handler.
        presenter.observeOpenGallery(reviewsAdapter.onImagesClick)
        presenter.observeFilterReviewClick(reviewsAdapter.onFilterReviewClick)

        // A new listener is made on each start and kept in a field, so onStop can remove that same
        // instance. Without the removal, listeners would pile up on the list across restarts.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (binding.itemsList.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    // Load more reviews when the end of the list is close
                    if (layoutManager.findLastVisibleItemPosition() + 5 > layoutManager.itemCount) {
                        // With 30 items, last visible position 26 gives 31 > 30 and loads, while
                        // position 25 gives 30 and does not. The check runs on every scroll
                        // callback in range, so loadReviews can be called many times in a row.
                        presenter.loadReviews(getProductDescriptionData())
                    }
                }
            }
        }
        binding.itemsList.addOnScrollListener(scrollListener!!)
    }

    /**
     * Starts as null and is set in onStart. onStop reads it with !!, relying on onStart having run
     * first.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onStop() {
        super.onStop()
        // Android always calls onStop after a matching onStart, so the listener removed here is
        // the one added in the latest onStart.
        binding.itemsList.removeOnScrollListener(scrollListener!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemsList.run {
            // This layout manager catches index errors during layout instead of crashing when the
            // adapter's data changes mid-pass.
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = reviewsAdapter
        }
        // A ReviewFilterResult placed in this back stack entry's saved state under this key is
        // delivered here. Observing with viewLifecycleOwner ends delivery when the view is
        // destroyed.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<ReviewFilterResult>("REVIEW_RESULT_DATA_FILTER")
            ?.observe(viewLifecycleOwner) {
                presenter.onReviewsFiltered(it!!)
            }
    }
}
