package com.seltaro.galbeza.store.search

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.PagedResponse
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Component to manage the pagination in store data and its reset
 * @param compositeDisposable to save the paginator [Disposable]
 * @param onRequest to operate the request to the data for a search location and a key
 * @param initialKey of the search
 * @param onLoadUpdated for updated UI when the event loading is updated
 * @param getNextKey get the key of the next page. By default, it is the page of the response metadata plus 1
 * @param onError to handle the error when we get the new page
 * @param onSuccess to handle the success after the request finish with success
 */
class StorePaginator<T>(
    private val compositeDisposable: CompositeDisposable,
    private val initialKey: Int = 1,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: (LatLng, Int) -> Single<PagedResponse<T>>,
    private val getNextKey: (PagedResponse<T>) -> Int = {
        (it.metadata?.page ?: 0) + 1
    },
    private val onError: (Throwable) -> Unit = {
        Log.e("StorePaginator", "An error occurred while we got the next store list page", it)
    },
    private val onSuccess: (pageResponse: PagedResponse<T>, nextKey: Int) -> Unit
) {
    // Current page
    private var currentKey = initialKey

    // Is the data being loaded?
    private var loading = false

    // Current location
    var location: LatLng? = null

    // Request in flight, if any
    private var requestDisposable: Disposable? = null

    /**
     * Load the next store response page
     */
    fun loadNextItems() {
        location?.let {
            // While a request is in flight, calls are dropped, so repeated triggers never fetch
            // the same page twice. With a null location this does nothing until reset supplies
            // one.
            if (!loading) {
                // currentKey starts at initialKey, which is 1 by default. After each success it
                // becomes getNextKey's result. By default a response page of 3 gives 4, and
                // missing metadata gives 1.
                requestDisposable = onRequest(it, currentKey)
                    .subscribeOnBackgroundSingle()
                    .observeOnMainSingle()
                    .doOnSubscribe {
                        // Lock the resource, set loading to true
                        loading = true
                        onLoadUpdated(true)
                    }
                    .doOnEvent { _, _ ->
                        // The response has come, set loading to false
                        loading = false
                        // doOnEvent runs on both success and error, so loading always clears. On
                        // error currentKey is left unchanged, so the next call requests the same
                        // page again.
                        onLoadUpdated(false)
                    }
                    .subscribeBy(
                        onError = onError,
                        onSuccess = {
                            // Get the next page
                            currentKey = getNextKey(it)

                            onSuccess(it, currentKey)
                        }).addTo(compositeDisposable)
            }
        }
    }

    /**
     * Reset the paginator
     */
    fun reset(location: LatLng) {
        requestDisposable?.let { compositeDisposable.remove(it) }
        requestDisposable = null
        currentKey = initialKey
        this.location = location
        // Any earlier request is cancelled, and clearing the flag lets the next loadNextItems
        // start straight away.
        if (loading) onLoadUpdated(false)
        loading = false
    }
}
