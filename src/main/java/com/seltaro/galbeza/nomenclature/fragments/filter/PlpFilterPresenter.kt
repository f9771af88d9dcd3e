/*
 * Drives a product-list filter screen: user actions such as filter taps, range drags, value
 * clicks, sort picks and store changes become filter URIs, and each URI is loaded through
 * NodeRepository and rendered by PlpFilterView. All loading goes through applyFilter. On success
 * it replaces filterUi, and later actions read that snapshot for reset and current hrefs, sortings
 * and selected filters. onViewCreated starts the first load and arms a one-shot page analytics
 * report. Every Rx subscription is added to the presenter's disposables.
 */
package com.seltaro.galbeza.nomenclature.fragments.filter

import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.garleno.analytics.features.commerce.FilterAnalyticsData
import com.garleno.analytics.features.commerce.FilterPage
import com.garleno.analytics.features.commerce.FilterSortEvent
import com.garleno.analytics.features.commerce.FilterToggleEvent
import com.garleno.analytics.features.commerce.ListType
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.nomenclature.commons.view.RangeChangeEvent
import com.seltaro.galbeza.nomenclature.fragments.filter.models.PlpFilterUi
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.Filter.FilterType.HIERARCHICAL
import com.seltaro.galbeza.search_commons.models.Filter.FilterType.RADIO
import com.seltaro.galbeza.search_commons.models.Filter.FilterType.RANGE
import com.seltaro.galbeza.search_commons.models.Filter.FilterType.TOGGLE
import com.seltaro.galbeza.search_commons.models.Filter.FilterType.UNKNOWN
import com.seltaro.galbeza.search_commons.models.FilterValue
import com.seltaro.galbeza.search_commons.models.Sorting
import com.seltaro.galbeza.search_commons.models.node.ProductsInformation
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNullOrEmpty
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.net.URI
import java.net.URISyntaxException
import kotlin.math.max
import kotlin.math.min
import resources.R
import uris.CategoryUris

class PlpFilterPresenter(
        v: PlpFilterView,
        private val nodeManager: NodeRepository,
        val storeManager: StoreManager
) : BasePresenter<PlpFilterView>(v) {

    /**
     * Holds the snapshot from the last successful load. It stays the default PlpFilterUi() until
     * the first response arrives, and a failed load leaves it unchanged.
     */
    private var filterUi = PlpFilterUi()

    /**
     * One-shot flag: it is set in onViewCreated and cleared on the next successful load, so
     * FilterPage is tracked once per view creation and not on every reload.
     */
    private var publishPageOnLoad = false

    /**
     * With no sortings known, this reloads with the reset href and asks the view to close the
     * filter. Otherwise it only hands the current href back to the view, without a request.
     */
    fun onResetClicked() {
        if (filterUi.sortings.isNullOrEmpty()) {
            applyResetFilter(true)
        } else {
            navigateToCurrentFilter()
        }
    }

    fun applyResetFilter(fromReset: Boolean = false) {
        // Without a reset href from the last response there is nothing to load, so the call is
        // silently ignored.
        val resetFilterUri = filterUi.resetFilterHref ?: return
        val filterUri = URI(resetFilterUri)
        applyFilter(filterUri, closeFilter = fromReset)
    }

    fun onChooseStoreClicked(data: Observable<Unit>) {
        data.subscribe {
            view?.showStoreSelector()
        }.addTo(disposables)
    }

    fun onFilterClicked(data: Observable<FilterUi>) {
        data.subscribe {
            when (it) {
                is FilterUi.Single -> {
                    when (it.filter.type) {
                        TOGGLE -> {
                            // A toggle only looks at its first value: if it is already selected,
                            // the filter's resetHref switches it off; otherwise the value's href
                            // switches it on.
                            val filterUri = if (it.filter.values[0].selected) it.filter.resetHref else it.filter.values[0].href
                            applyFilter(filterUri)
                        }
                        // Radio filters load the filter-level href, not a value href. Other filter
                        // types, and Navigation and Compose entries, trigger nothing here.
                        RADIO -> applyFilter(it.filter.href)
                        else -> Unit
                    }
                }
                is FilterUi.Navigation -> Unit
                is FilterUi.Compose -> Unit
            }
        }.addTo(disposables)
    }

    fun onFilterRangeChanged(rangeChange: Observable<RangeChangeEvent>) {
        rangeChange.subscribe {
            // Clamps the dragged bounds into the filter's allowed range, with 0F when no range
            // exists. Example: range 10..100 dragged to 5..120 gives 10..100.
            val minValue = max(it.minApplied, it.singleUi.filter.range?.min ?: 0F)
            val maxValue = min(it.maxApplied, it.singleUi.filter.range?.max ?: 0F)
            // If the clamped pair equals the range already applied, the request is skipped. When
            // range is null, the applied values are null, the check fails, and a request is still
            // built.
            if (minValue == it.singleUi.filter.range?.minApplied && maxValue == it.singleUi.filter.range?.maxApplied) {
                //no need to refresh if not changed
                return@subscribe
            }

            try {
                val rangeUrl = CategoryUris.getRangeValueUri(it.singleUi.filter, minValue.toString(), maxValue.toString())
                // The filter id goes in as stayOpenId, so after the reload FilterUi.transform
                // receives it as openedId and this filter can stay expanded.
                applyFilter(URI(rangeUrl), it.singleUi.filter.id)
            } catch (e: URISyntaxException) {
                Log.e(logTag, "An exception occurred while building filter value uri", e)
            }
        }.addTo(disposables)
    }

    fun onFilterValueClicked(clicks: Observable<FilterValue>) {
        clicks.subscribe {
            // The label is used for both criteria and dimension. The active flag is the state
            // after the click, and it is tracked before the request, even if the load later fails.
            publishFilterToggle(it.label ?: "", it.label ?: "", !it.selected)
            applyFilter(it.href, it.id)
        }.addTo(disposables)
    }

    fun onSortingClicked(data: Observable<Sorting>) {
        data.subscribe {
            trackEvent(FilterSortEvent(ListType.PRODUCT, it.label ?: "", it.label ?: ""))
            applyFilter(it.href)
        }.addTo(disposables)
    }

    override fun onStart() {
        super.onStart()
        // skip(1) drops the first store-context emission, so only later changes reload. The reload
        // reuses the current href, or the reset href as fallback; if both are null, applyFilter
        // does nothing. An error hides progress and ends this stream.
        storeManager
                .observeStoreContext()
                .observeOnMainObservable()
                .skip(1)
                .subscribeBy(
                        onError = {
                            view?.hideProgress()
                        },
                        onNext = {
                            val filterUri = filterUi.currentFilterHref
                                    ?: filterUi.resetFilterHref?.let { href -> URI(href) }
                            applyFilter(filterUri)
                        }
                )
                .addTo(disposables)
    }

    /**
     * The page flag is set after applyFilter has started the request. This relies on the success
     * callback arriving through the background/main-thread chain after this method has returned.
     */
    override fun onViewCreated() {
        super.onViewCreated()

        view?.let {
            // The first load uses the href the view was opened with.
            applyFilter(it.initialHref)
        } ?: view?.showLoader()

        // The page is reported once the first response has updated filterUi.
        publishPageOnLoad = true
    }

    /**
     * Requests can overlap, and each success overwrites filterUi, so the response that arrives
     * last wins. The loader is hidden on both success and error through doOnEvent. On error, the
     * previous snapshot's count and sortings are shown again with an error message.
     */
    fun applyFilter(filterUri: URI?, stayOpenId: String? = null, closeFilter: Boolean = false) {
        if (filterUri == null) {
            return
        }
        nodeManager
                .getByUri(filterUri)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .doOnSubscribe { view?.hideKeyboard() }
                .doOnEvent { _, _ -> view?.hideLoader() }
                .subscribeBy(
                        onError = {
                            view?.showResults(filterUi.productCount, filterUi.sortings)
                            view?.onPositionChanged(R.string.error_message)
                        },
                        onSuccess = { category ->
                            val productsInfo = category.productsInformation ?: ProductsInformation()
                            filterUi = PlpFilterUi(
                                    productsInfo.metadata?.total,
                                    productsInfo.sortings,
                                    productsInfo.filters,
                                    productsInfo.selectedFilters,
                                    productsInfo.metadata?.current,
                                    productsInfo.resetFilterHref
                            )
                            if (publishPageOnLoad) {
                                // Cleared before publishing, so a failure inside tracking cannot
                                // cause a second report.
                                publishPageOnLoad = false
                                publishFilterPage()
                            }
                            view?.showFilters(buildFilterUis(productsInfo.filters, stayOpenId))
                            view?.showResults(productsInfo.metadata?.total, productsInfo.sortings)
                            view?.setLoading(category.productsInformation?.products.isNullOrEmpty())
                            view?.setProgressVisible(hasSelectedFilters())
                            if (closeFilter) {
                                // Only the reset path sets closeFilter; the view then receives the
                                // new current href.
                                view?.onFilterSelected(productsInfo.metadata?.current)
                            }
                        }
                ).addTo(disposables)
    }

    /**
     * Non-hierarchical filters keep their order. All HIERARCHICAL filters are merged into one
     * Compose entry at the position of the first hierarchical filter among the shown ones. Example:
     * [Price, Cat(H), Brand, Sub(H)] gives [Price, Compose(Cat, Sub), Brand].
     */
    private fun buildFilterUis(filters: List<Filter>?, openedId: String?) : List<FilterUi> {
        val uis = arrayListOf<FilterUi>()
        // Indexes over non-UNKNOWN filters, so the result counts the shown non-hierarchical
        // filters before the first hierarchical one. The -1 from indexOfFirst never reaches add,
        // because in that case composites is empty.
        val firstCompositePosition = filters?.filter { it.type != UNKNOWN }?.indexOfFirst { it.type == HIERARCHICAL } ?: 0

        val composites = (filters ?: emptyList()).filter { it.type == HIERARCHICAL }

        // Without a context no plain filters are added, and the Compose entry then falls to index
        // 0 through the min below.
        view?.context?.let { context ->
            uis.addAll((filters ?: emptyList()).filter { it.type != HIERARCHICAL && it.type != UNKNOWN }.map {
                FilterUi.transform(context, it, openedId)
            })
        }

        if (composites.isNotEmpty()) {
            // min keeps the insert index within bounds when fewer plain entries exist than the
            // computed position.
            uis.add(min(firstCompositePosition, uis.size),
                    FilterUi.Compose(
                            composites,
                            (view as? Fragment)?.context?.getString(R.string.filter_categories) ?: ""
                    )
            )
        }

        return uis
    }

    fun navigateToCurrentFilter() {
        // Hands back the href of the last successful load without a request; before any load this
        // is whatever the default snapshot holds.
        view?.onFilterSelected(filterUi.currentFilterHref)
    }

    fun selectStore(store: Store, address: String?, latLng: LatLng?) {
        // Only updates the store context. The reload follows through the onStart subscription when
        // the context emits.
        storeManager.updateStoreContext(store, address, latLng)
    }

    fun publishFilterPage() {
        // Reports the ids of all filters in the snapshot, with null ids as "", the selected-filter
        // analytics, and the label of the active sorting or "" when none is active.
        trackScreen(
                FilterPage(
                        filterUi.filters?.map { it.id ?: "" } ?: emptyList(),
                        getFilterAnalytics(),
                        filterUi.sortings?.firstOrNull { it.isActive }?.label ?: ""
                )
        )
    }

    private fun hasSelectedFilters(): Boolean {
        // A null list counts as no selection.
        return filterUi.selectedFilters?.isNotEmpty() == true
    }

    /**
     * Builds one entry per selected filter, in the snapshot's order, keyed by the filter label or
     * "".
     */
    fun getFilterAnalytics(): List<FilterAnalyticsData> {
        val result = arrayListOf<FilterAnalyticsData>()

        filterUi.selectedFilters?.forEach {
            when (it.type) {
                // Hierarchical, toggle and radio filters report the first value's label whether or
                // not that value is marked selected.
                HIERARCHICAL -> {
                    result.add(
                            FilterAnalyticsData(
                                    it.label ?: "",
                                    it.values.map { it.label }.firstOrNull() ?: ""
                            )
                    )
                }
                TOGGLE,
                RADIO -> {
                    result.add(
                            FilterAnalyticsData(
                                    it.label ?: "",
                                    it.values.map { it.label }.firstOrNull() ?: ""
                            )
                    )
                }
                RANGE -> {
                    // Float.toString gives values such as "10.0", so a 10..100 range reports
                    // "10.0~100.0". A null range reports "null~null", since toString on a null
                    // receiver yields "null".
                    val minApplied = it.range?.minApplied.toString()
                    val maxApplied = it.range?.maxApplied.toString()
                    result.add(
                            FilterAnalyticsData(
                                    it.label ?: "",
                                    "$minApplied~$maxApplied"
                            )
                    )
                }
                else -> {
                    result.add(
                            FilterAnalyticsData(
                                    it.label ?: "",
                                    it.values.filter { it.selected }.map { it.label }.joinToString()
                            )
                    )
                }
            }
        }

        return result
    }

    private fun publishFilterToggle(criteria : String, dimension : String, active : Boolean) {
        // Every toggle event goes through trackEvent from BasePresenter.
        trackEvent(FilterToggleEvent(criteria, dimension, active))
    }
}
