/*
 * Home page presenter that keeps HomePageStateV2 in step with store, network and user streams.
 * onCreate sets scanner availability once. onStart subscribes to network events, which re-run
 * updateContextStore, and to the auth state, which sets or clears the first name. onResume fetches
 * the current store's opening status and writes it back to the store manager. Every subscription
 * here runs in the background, delivers on the main thread and joins the shared disposables.
 */
package com.talrarix.android.app.fragments.homeV2

import android.util.Log
import com.garleno.analytics.features.common.NavigationPage
import com.seltaro.galbeza.store.commons.managers.StoreLookupResult
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.OpeningStatus
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.capitalize
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.CustomerState
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import network.NetworkMonitor
import scan.ScanNfcFeature
import java.util.Locale

class HomePagePresenterV2 (
    v: HomeNavigation,
    private val scanNfcFeature: ScanNfcFeature,
    private val environmentManager: EnvironmentManager,
    private val userManager: UserManager,
    private val networkStateManager: NetworkMonitor,
    private val storeManager: StoreManager,
) : StatefulPresenter<HomeNavigation, HomePageStateV2>(v) {

    companion object

    private val navigationPage = NavigationPage.HOMEPAGE

    /**
     * Holds the latest store-context subscription, so the next updateContextStore call can remove
     * it from disposables before subscribing again.
     */
    private var storeContextDisposable: Disposable? = null

    override fun initialState(): HomePageStateV2 = HomePageStateV2()
    override val analyticsPage: NavigationPage get() = navigationPage

    /**
     * Null when the store manager reports no store, so getStoreId is read only when a store
     * exists.
     */
    val storeId: String?
        get() = if (storeManager.hasStore()) storeManager.getStoreId() else null

    fun onScrollFinished() {
        // Clearing scrollToIndex after the scroll stops the same request from being applied again,
        // for example the 0 set by ScrollToTopReducer.
        reduceState { it.copy(scrollToIndex = null) }
    }

    // Store context
    fun updateContextStore() {
        // CompositeDisposable.remove also disposes the old subscription, so repeated calls, one
        // per network-available event, leave only one active store-context stream.
        storeContextDisposable?.let { disposables.remove(it) }
        storeContextDisposable = storeManager
            .observeStoreContext()
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .subscribe({ storeLookupResult ->
                reduceState {
                    // Any result other than ValidStore sets both contextStore and contextZipcode
                    // to null.
                    val validStore = storeLookupResult as? StoreLookupResult.ValidStore
                    it.copy(
                            contextStore = validStore?.store,
                            contextZipcode = validStore?.zipCode)
                }
            }, {
                // An error ends the subscription, so store context updates stop until
                // updateContextStore is called again.
                Log.e(this.logTag(), "An error occured while we got the new customer")
            })
            .addTo(disposables)
    }

    private fun reloadOnNetworkAvailable() {
        updateContextStore()
    }

    override fun onCreate() {
        super.onCreate()
        // The scanner is enabled when either NFC scanning or the camera scanner is active.
        reduceState {
            it.copy(
                isScannerEnabled = scanNfcFeature.isNfcActive || environmentManager.isCameraScannerActive
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only when a current store exists, and each resume adds another single-shot request
        // to disposables.
        storeManager.getCurrentStore()?.let { store ->
            storeManager.getOpeningStatus(store)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribeBy(onError = {
                    Log.e(logTag(), "Error fetching store opening status for store ${store.id}")
                }, onSuccess = { opening: OpeningStatus ->
                    val complete: Store = store.copy(openingStatus = opening)
                    storeManager.updateStoreContext(
                        store = complete,
                        zipCode = storeManager.getSelectedStoreId(),
                        latLng = null,
                    )
                    reduceState {
                        // The store is read back from the manager after updateStoreContext, so the
                        // state holds what the manager now stores, not the local copy.
                        it.copy(
                            contextStore = storeManager.getCurrentStore()
                        )
                    }
                }).addTo(disposables)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reload on network available
        networkStateManager
            .observeEvents()
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .subscribe {
                // Only events whose state equals 1 reload the store context, and all other events
                // are ignored.
                if (it.state == 1) {
                    reloadOnNetworkAvailable()
                }
            }.addTo(disposables)

        // Subscribe on customer
        userManager.authStateSubject
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .subscribeBy(onNext = { customerState ->
                if (customerState is CustomerState.LoggedCustomer) {
                    reduceState {
                        // The first name is lowercased with the default locale before capitalize
                        // is applied. A null name stays null through the safe calls.
                        it.copy(firstname = customerState.customer.firstName?.lowercase(Locale.getDefault())?.capitalize())
                    }
                } else {
                    // Any state other than LoggedCustomer clears the name.
                    reduceState {
                        it.copy(firstname = null)
                    }
                }
            })
            .addTo(disposables)
    }
}
