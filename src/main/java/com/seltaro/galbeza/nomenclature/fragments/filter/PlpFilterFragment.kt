/*
 * Shows a product list filter screen that lists filters and sortings, passes user clicks to a
 * presenter and returns the chosen filter URI to the previous screen. The presenter drives the
 * screen through the PlpFilterView methods (loading, results, filters, store selector). The
 * fragment gives it the click sources of both adapters when it starts. A store picked in a
 * separate activity is passed back to the presenter. When a filter is picked, the URI is written
 * into the previous back stack entry's saved state under RESULT_DATA_FILTER before this screen is
 * popped.
 */
package com.seltaro.galbeza.nomenclature.fragments.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.ui.ToolbarHost
import app.binding.HomeScreenBinding
import resourceids.Drawables
import resourceids.FilterScreenStrings
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.nomenclature.commons.filter.adapter.FilterListAdapter
import com.seltaro.galbeza.nomenclature.commons.filter.adapter.FilterSortingAdapter
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.search_commons.models.Sorting
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import com.seltaro.galbeza.tech.core.extensions.addSpacingDecoration
import com.seltaro.galbeza.tech.navigation.productsheet.launchStoreSearch
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI

@AndroidEntryPoint
class PlpFilterFragment()
    : Hilt_PlpFilterFragment<PlpFilterPresenter, HomeScreenBinding>(), PlpFilterView {

    private val navArgs: PlpFilterFragmentArgs by navArgs()
    /**
     * Points at the previous back stack entry's state, set in onViewCreated, and stays null when
     * no previous entry exists.
     */
    private var savedStateHandle: SavedStateHandle? = null

    /**
     * The caller reads the URI from its own saved state after the pop. If the handle is null the
     * result is dropped, but the pop still happens.
     */
    override fun onFilterSelected(uri: URI?) {
        savedStateHandle?.set(RESULT_DATA_FILTER, uri)
        navController.popBackStack()
    }

    override fun setProgressVisible(visible: Boolean) {
        setVisibleIf(binding.actionButton, visible)
    }

    override fun showFilters(items: List<FilterUi>) {
        filterAdapter.setItems(items)
        // The list is hidden whenever the adapter ends up empty after the update.
        setVisibleIf(binding.listView, filterAdapter.itemCount > 0)
    }

    override fun onPositionChanged(position: Int) {
    }

    override fun showStoreSelector() {
        storeLauncher.launchStoreSearch(requireContext())
    }

    override val initialHref: URI
        get() = navArgs.initialHref

    private var filterListAdapter: FilterListAdapter? = null

    /**
     * Created on first use because it needs presenter.storeManager, so it must not be touched
     * before the presenter exists. It is first read in onViewCreated and then reused.
     */
    private val filterAdapter : FilterListAdapter get() {
        if(filterListAdapter == null){
            val filterAdapter = FilterListAdapter(presenter.storeManager)
            this.filterListAdapter = filterAdapter
            return filterAdapter
        }
        return filterListAdapter!!
    }

    private val sortingAdapter = FilterSortingAdapter()

    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean
    ) = HomeScreenBinding.inflate(layoutInflater)

    /**
     * While loading, the content layout is shown, the title and sorting list are hidden, the apply
     * button is disabled and the toolbar gets the loading navigation icon.
     */
    override fun setLoading(loading: Boolean) {
        setVisibleIf(binding.contentLayout, loading)
        setVisibleIf(binding.titleView, !loading)
        setVisibleIf(binding.recyclerView, !loading)
        binding.primaryButton.isEnabled = !loading
        binding.toolbar.setNavigationIcon(if (loading) Drawables.navigationIconLoading else Drawables.navigationIcon)
    }

    /**
     * A count of 42 shows as "(42)", and a null count hides the label. A null or empty sorting
     * list leaves the current sortings and scroll position untouched.
     */
    override fun showResults(productCount: Int?, sortings : List<Sorting>?) {
        if(productCount != null) {
            binding.statusView.text = "(${productCount})"
            setVisibleIf(binding.statusView, true)
        } else {
            setGone(binding.statusView)
        }

        if(!sortings.isNullOrEmpty()) {
            sortingAdapter.submitSortings(sortings)
            // Scrolls so that the sorting the adapter reports as active is in view.
            binding.recyclerView.smoothScrollToPosition(sortingAdapter.activeIndex)
        }
    }

    // <editor-fold desc="Life cycles">

    private lateinit var storeLauncher: ActivityResultLauncher<Intent>

    /**
     * The launcher is registered in onAttach because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        storeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == AppCompatActivity.RESULT_OK) {
                val store = result.data?.getParcelableExtra<Store>("STORE_RESULT")
                val zipCode = result.data?.getStringExtra("ZIPCODE_RESULT")
                val latLong = result.data?.getParcelableExtra<LatLng>("LATLONG_RESULT")
                if(store != null){
                    presenter.selectStore(store, zipCode, latLong)
                }
            }
        }
    }

    /**
     * Runs on every start, so the presenter is handed each adapter's click source again after
     * every stop and start.
     */
    override fun onStart() {
        super.onStart()
        (activity as? ToolbarHost)?.setToolbarVisible(false)

        presenter.onSortingClicked(sortingAdapter.clicks)
        // Filter clicks, value clicks, range changes and the choose store action all come from the
        // one filter adapter.
        presenter.onFilterClicked(filterAdapter.clicks)
        presenter.onFilterValueClicked(filterAdapter.filterValueClicks)
        presenter.onFilterRangeChanged(filterAdapter.filterRangeChange)
        presenter.onChooseStoreClicked(filterAdapter.chooseStoreClick)
    }

    /**
     * Gives the host activity its toolbar back, which onStart hid.
     */
    override fun onStop() {
        super.onStop()
        (activity as? ToolbarHost)?.setToolbarVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The previous entry is the screen that opened this one, so the result written there
        // reaches it.
        val entry = findNavController().previousBackStackEntry
        savedStateHandle = entry?.savedStateHandle

        binding.toolbar.apply {
            setTitle(FilterScreenStrings.filterToolbarTitle)
            subtitle = null
            // The navigation icon resets rather than simply closing, matching isBackHandled.
            setNavigationOnClickListener { presenter.onResetClicked() }
        }

        // The action button and the secondary button both trigger applyResetFilter, while the
        // primary button navigates to the current filter.
        binding.actionButton.setOnClickListener { presenter.applyResetFilter() }
        binding.primaryButton.setOnClickListener { presenter.navigateToCurrentFilter() }
        binding.secondaryButton.setOnClickListener { presenter.applyResetFilter() }
        binding.recyclerView.adapter = sortingAdapter

        binding.listView.apply {
            addSpacingDecoration()
            adapter = filterAdapter
        }
    }

    // </editor-fold>

    override fun isBackHandled(): Boolean {
        // Back is always consumed and routed to the same reset handling as the toolbar's
        // navigation icon.
        presenter.onResetClicked()
        return true
    }

    companion object {
        const val RESULT_DATA_FILTER = "RESULT_DATA_FILTER"
    }
}
