package com.seltaro.galbeza.store.instore

import android.location.LocationListener
import androidx.lifecycle.LifecycleObserver
import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.store.model.Store
import io.reactivex.Observable

/**
 * Also a LocationListener, so implementations receive location updates from the platform location
 * service.
 */
interface InStoreTracker : LifecycleObserver, LocationListener {
    fun isAvailable(): Boolean
    fun isEnabled(): Boolean
    fun setStore(store: Store?)
    fun refresh()

    /**
     * Observe whether the user is in a store or not
     */
    fun observeStatus(): Observable<IsInStoreStatus>
    /**
     * Current status as a single value, alongside the observable form from observeStatus.
     */
    fun getStatus(): IsInStoreStatus?

    /**
     * Observe whether we are getting the status
     */
    fun observeLoading(): Observable<Boolean>

    fun onError(storeId: String?)
}
