/*
 * Drives the review filter screen. Filter, sorting, range, reset and store-change events each
 * resolve to a URI, and applyFilter fetches reviews for it, refreshes the filter UI and records
 * the latest non-empty result and current URI. renderResult later hands that result back to the
 * view. onViewCreated must run before onStart, resetFilter or renderResult, because they read
 * filterResult.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.nomenclature.commons.view.RangeChangeEvent
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.productpage.model.review.ReviewFilterResult
import com.seltaro.galbeza.productpage.model.review.ReviewFilterUi
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.FilterValue
import com.seltaro.galbeza.search_commons.models.Sorting
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundMaybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.net.URI
import java.net.URISyntaxException
import kotlin.math.max
import kotlin.math.min
import uris.CategoryUris

class ProductInfosReviewsFilterPresenter(
    v: ProductInfosReviewsFilterView,
    private val productManager: ProductManager,
    private val storeManager: StoreManager
) : BasePresenter<ProductInfosReviewsFilterView>(v) {

    /**
     * The last result with a positive count, which is what renderResult returns.
     */
    private lateinit var filterResult: ReviewFilterResult
    /**
     * Built at construction from the view's current result, falling back to an empty UI, no
     * reviews and no next link when the view or its result is null.
     */
    private val initialFilterResult: ReviewFilterResult = ReviewFilterResult(
        view?.getCurrentFilterResult()?.reviewFilterUi ?: ReviewFilterUi.empty,
        view?.getCurrentFilterResult()?.reviews ?: emptyList(),
        view?.getCurrentFilterResult()?.next
    )
    /**
     * The server's current URI from the last successful fetch, so a store change can replay the
     * active filters.
     */
    private var currentUri: URI? = null

    /**
     * A null URI does nothing. The loader goes on success, error or empty completion. Errors are
     * dropped silently.
     */
    private fun applyFilter(uri: URI?) {
        uri?.let { targetUri ->
            productManager.getReviewByUrl(targetUri.toString())
                .subscribeOnBackgroundMaybe()
                .observeOnMainMaybe()
                .doOnSubscribe {
                    view?.hideKeyboard()
                }
                .doOnEvent { _, _ ->
                    view?.hideLoader()
                }
                .subscribeBy(onError = { }, onSuccess = { reviewResponse ->
                    val reviewFilterUi = ReviewFilterUi(
                        reviewResponse.resetFiltersHref,
                        reviewResponse.filters,
                        reviewResponse.sortings,
                        reviewResponse._metadata?.total ?: 0
                    )

                    if (reviewFilterUi.count > 0) {
                        // Only a positive total replaces the result. Given total null, the count
                        // is 0, so the UI still refreshes but renderResult keeps the earlier
                        // reviews.
                        filterResult = ReviewFilterResult(
                            reviewFilterUi,
                            reviewResponse.reviews,
                            reviewResponse._metadata?.next?.toString()
                        )
                    }
                    currentUri = reviewResponse._metadata?.current
                    view?.showFilterUi(reviewFilterUi)
                }).addTo(disposables)

        }
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // Starts from the captured initial result, so reset and render work before any fetch has
        // succeeded.
        filterResult = initialFilterResult
    }

    override fun onStart() {
        super.onStart()
        // skip(1) ignores the first emission, so only later store changes refetch. The refetch
        // uses currentUri, or the reset href if no fetch has succeeded yet.
        storeManager.observeStoreContext()
            .subscribeOnBackgroundObservable()
            .skip(1)
            .subscribeBy(onError = {
                view?.hideProgress()
            }, onNext = {
                val uri = currentUri ?: URI(filterResult.reviewFilterUi.resetFilterHref)
                applyFilter(uri)
            }).addTo(disposables)
    }

    /**
     * Unaffected by later fetches.
     */
    fun getInitialFilterResult(): ReviewFilterResult {
        return initialFilterResult
    }

    fun onFilterValueClicked(data: Observable<FilterValue>) {
        // Each emitted value with an href starts a fetch, and a null href is ignored.
        data.subscribe {
            it.href?.let { uriFilter ->
                applyFilter(uriFilter)
            }
        }.addTo(disposables)
    }

    fun onSortingClicked(data: Observable<Sorting>) {
        // Like filter values, each sorting with an href starts a fetch.
        data.subscribe {
            it.href?.let { uriFilter ->
                applyFilter(uriFilter)
            }
        }.addTo(disposables)
    }

    fun onFilterClicked(data: Observable<FilterUi>) {
        data.subscribe { filterUi ->
            when (filterUi) {
                is FilterUi.Single -> {
                    when (filterUi.filter.type) {
                        Filter.FilterType.TOGGLE -> {
                            // A toggle reads only its first value. If that value is selected, the
                            // filter's reset href clears it; otherwise the value's own href
                            // applies it.
                            val checked = filterUi.filter.values[0].selected
                            val targetUri = if (checked) {
                                filterUi.filter.resetHref
                            } else {
                                filterUi.filter.values[0].href
                            }
                            applyFilter(targetUri)
                        }
                        Filter.FilterType.RADIO -> {
                            // A radio filter fetches its filter-level href. Other filter types and
                            // the Compose and Navigation cases do nothing.
                            applyFilter(filterUi.filter.href)
                        }
                        else -> {}
                    }
                }
                is FilterUi.Compose -> {
                }
                is FilterUi.Navigation -> {
                }
            }
        }.addTo(disposables)
    }


    fun resetFilter() {
        // Resets from the reset href of the last accepted result, not the initial one.
        val uri = URI(filterResult.reviewFilterUi.resetFilterHref)
        applyFilter(uri)
    }

    fun onFilterRangeChanged(data: PublishSubject<RangeChangeEvent>) {
        data.subscribe {
            // This clamps the event into the filter's range, with a missing bound read as 0. For
            // example, a range of 0..100 with an event of -5..120 gives 0..100.
            val minAppliedRounded = max(it.minApplied, it.singleUi.filter.range?.min ?: 0F)
            val maxAppliedRounded = min(it.maxApplied, it.singleUi.filter.range?.max ?: 0F)
            // This skips the fetch when the clamped values equal the applied ones. Continuing the
            // example, if 0..100 is already applied, nothing is requested.
            if (minAppliedRounded != it.singleUi.filter.range?.minApplied
                || maxAppliedRounded != it.singleUi.filter.range?.maxApplied
            ) {
                // A malformed range href is logged and dropped, with no fetch.
                try {
                    val uri: URI = URI(CategoryUris
                        .buildRangeHref(
                            it.singleUi.filter,
                            minAppliedRounded.toString(),
                            maxAppliedRounded.toString()
                        ))
                    applyFilter(uri)
                } catch (e: URISyntaxException) {
                    Log.e(
                        logTag,
                        "An exception occurred while building filter value uri", e
                    )
                }
            }
        }.addTo(disposables)
    }

    fun onChooseStoreClicked(data: Observable<Unit>) {
        data.subscribe {
            view?.openStoreChooser()
        }.addTo(disposables)
    }

    fun chooseStore(store: Store, query: String?, userPosition: LatLng?) {
        // This only updates the store context; the refetch comes from the observeStoreContext
        // subscription made in onStart.
        storeManager.updateStoreContext(store, query, userPosition)
    }

    fun renderResult() {
        // Sends the last accepted result, or the initial one if no fetch had a positive count.
        view?.showFilterResult(filterResult)
    }

}
