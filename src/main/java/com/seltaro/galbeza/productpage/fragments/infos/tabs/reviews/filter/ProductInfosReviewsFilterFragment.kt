/*
 * Shows the review filter and sorting screen and hands the adapters' click streams to the
 * presenter on each start. The starting state comes from the navigation arguments and is drawn
 * once the view exists. Later states arrive from the presenter through showFilterUi. A store
 * picker is launched as an activity for result, and a chosen store goes to the presenter with the
 * optional address and coordinates. Results reach the calling screen only through the previous
 * back stack entry's SavedStateHandle, under one key written in showFilterResult.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.nomenclature.commons.filter.adapter.FilterListAdapter
import com.seltaro.galbeza.nomenclature.commons.filter.adapter.FilterSortingAdapter
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.productpage.model.review.ReviewFilterResult
import com.seltaro.galbeza.productpage.model.review.ReviewFilterUi
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.addSpacingDecoration
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import com.seltaro.galbeza.tech.navigation.productsheet.launchStoreSearch
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding4.ProductDetailBinding
import javax.inject.Inject
import app.di.StringResources

@AndroidEntryPoint
class ProductInfosReviewsFilterFragment :
    Hilt_ProductInfosReviewsFilterFragment<ProductInfosReviewsFilterPresenter, ProductDetailBinding>(),
    ProductInfosReviewsFilterView {

    private val args by navArgs<ProductInfosReviewsFilterFragmentArgs>()

    private var savedStateHandle: SavedStateHandle? = null
    /**
     * Reads the navigation argument on every access, so it reflects the filter passed in when the
     * screen opened, never later edits.
     */
    val savedFilterResult
        get() = args.filters

    private lateinit var launcherStore: ActivityResultLauncher<Intent>

    @Inject
    lateinit var storeManager: StoreManager

    private val filterSortingsAdapter by lazy { FilterSortingAdapter() }
    /**
     * Lazy so the adapter is built on first use in onViewCreated, after Hilt has injected
     * storeManager during onAttach.
     */
    private val filterListAdapter by lazy { FilterListAdapter(storeManager) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because AndroidX requires result launchers to be registered
        // before the fragment is created.
        launcherStore =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleStoreResult(result)
            }
    }

    private fun handleStoreResult(result: ActivityResult) {
        // A non-OK result, or an OK one without a STORE_RESULT extra, is ignored. The address and
        // latLng may be null and are passed on as they are.
        if (result.resultCode == Activity.RESULT_OK) {
            val store: Store? = result.data?.getParcelableExtra("STORE_RESULT")
            val address = result.data?.getStringExtra("ZIPCODE_RESULT")
            val latLng = result.data?.getParcelableExtra<LatLng>("LATLONG_RESULT")
            store?.let {
                presenter.chooseStore(it, address, latLng)
            }
        }
    }

    /**
     * The adapter click streams are handed to the presenter again on every start, including when
     * returning from the store picker.
     */
    override fun onStart() {
        super.onStart()
        // Sorting
        presenter.onSortingClicked(filterSortingsAdapter.clicks)

        // Filter
        presenter.onFilterClicked(filterListAdapter.clicks)
        presenter.onFilterValueClicked(filterListAdapter.filterValueClicks)
        presenter.onFilterRangeChanged(filterListAdapter.filterRangeChange)
        presenter.onChooseStoreClicked(filterListAdapter.chooseStoreClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when there is no previous entry, in which case showFilterResult writes nothing.
        savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle

        with(binding) {
            detailToolbar.setTitle(StringResources.reviews_filter_title)
            detailToolbar.subtitle = null
            detailToolbar.setNavigationOnClickListener { onNavigationClick(it) }

            // The secondary button resets the filter in the presenter. The primary button renders
            // the result and then pops this screen.
            secondaryButton.setOnClickListener { onApplyClick(it) }
            primaryButton.setOnClickListener { onResetClick(it) }

            primaryList.adapter = filterSortingsAdapter
            secondaryList.apply {
                addSpacingDecoration()
                adapter = filterListAdapter
            }
        }
        // Draws the filter UI from the navigation arguments only if one was passed; otherwise
        // nothing is drawn here.
        savedFilterResult.reviewFilterUi?.let { showFilterUi(it) }
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onApplyClick(view: View) {
        presenter.resetFilter()
    }

    private fun onResetClick(view: View) {
        presenter.renderResult()
        navController.popBackStack()
    }

    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean
    ) = ProductDetailBinding.inflate(layoutInflater)

    override fun showFilterResult(reviewFilterResult: ReviewFilterResult) {
        val reviewResult = reviewFilterResult
        savedStateHandle?.set("REVIEW_RESULT_DATA_FILTER", reviewResult)
    }

    override fun showFilterUi(filterUi: ReviewFilterUi) {
        filterListAdapter.setItems(FilterUi.transform(filterUi.filters))
        filterSortingsAdapter.submitSortings(filterUi.sorting)

        // The reset button appears only when at least one filter has a selection.
        val showReset = filterUi.filters.any { it.isSelected() }
        binding.secondaryButton.setVisibleIf(showReset)

        // Toggle button
        val applyEnabled = filterUi.count > 0
        // Apply is disabled unless count is positive. For example, a count of 0 gives a disabled
        // button and the text "(0)", while a count of 12 gives an enabled button and "(12)".
        binding.primaryButton.isEnabled = applyEnabled
        binding.detailMessage.text = "(${filterUi.count})"
    }

    override fun openStoreChooser() {
        launcherStore.launchStoreSearch(requireContext())
    }

    override fun getCurrentFilterResult(): ReviewFilterResult {
        return savedFilterResult
    }

    override fun isBackHandled(): Boolean {
        // A back press hands the caller the presenter's initial filter result, then returns false
        // so the press is not reported as handled here.
        showFilterResult(presenter.getInitialFilterResult())
        return false
    }

    companion object
}
