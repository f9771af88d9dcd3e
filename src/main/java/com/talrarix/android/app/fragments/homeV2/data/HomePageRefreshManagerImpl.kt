/*
 * Turns the current store, the country config and a manual trigger into one stream of refresh
 * instances for the home widgets. The store and config come from Rx observables, which are turned
 * into state flows seeded with their current values. A change to any of the three inputs emits a
 * new RefreshInstance. Every flow is started eagerly in a private scope on the default dispatcher.
 */
package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.store.commons.managers.StoreLookupResult
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainObservable
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.customization.models.CountryConfig
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow

class HomePageRefreshManagerImpl(
    countryConfigManager: CountryConfigManager,
    storeManager: StoreManager,
) : CoreWidgetRefreshManager<RefreshInstance> {
    // A fresh id forces a new refresh state even when store and config are unchanged.
    private val refreshTrigger = MutableStateFlow("")
    /**
     * SupervisorJob keeps a failure in one eagerly shared flow from cancelling the others in this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Each store lookup becomes a nullable Store, and getCurrentStore gives the value held before
     * the first emission.
     */
    private val storeFlow: StateFlow<Store?> = storeManager.observeStoreContext().subscribeOnMainObservable().asFlow().map { storeLookupResult ->
        when (storeLookupResult) {
            // An invalid lookup yields null, so the flow keeps running and consumers see "no
            // store".
            StoreLookupResult.InvalidStore -> null
            is StoreLookupResult.ValidStore -> storeLookupResult.store
        }
    }.stateIn(scope, SharingStarted.Eagerly, storeManager.getCurrentStore())

    /**
     * Starts from the config available now, then follows each config emission.
     */
    private val countryConfigFlow: StateFlow<CountryConfig?> =
        countryConfigManager.configObservable.subscribeOnMainObservable().asFlow().stateIn(scope, SharingStarted.Eagerly, countryConfigManager.getConfig())

    /**
     * Combine waits for one value from each input, so the empty-id placeholder holds only until
     * the three state flows are first collected.
     */
    override val refreshState: StateFlow<RefreshInstance> =
        combine(
            storeFlow,
            countryConfigFlow,
            refreshTrigger,
        ) { store, conf, id ->
            RefreshInstance(id, store, conf)
        }.stateIn(scope, SharingStarted.Eagerly, RefreshInstance("", null, null))

    override fun refresh() {
        // A state flow drops a value equal to its current one, so each call needs a new random id
        // to produce a new emission.
        refreshTrigger.value = UUID.randomUUID().toString()
    }
}
