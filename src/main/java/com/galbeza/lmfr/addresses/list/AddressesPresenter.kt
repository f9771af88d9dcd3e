/*
 * Drives the address list screen: each onResume fetches addresses from AddressManager and folds
 * the outcome into AddressesState through reduceState. The request runs on a background scheduler
 * and delivers on the main thread. Its subscription is added to disposables, so it is cleaned up
 * with the presenter. The click handlers only forward to the view's navigation methods.
 */
package com.galbeza.lmfr.addresses.list

import com.galbeza.lmfr.addresses.list.manager.AddressManager
import com.galbeza.lmfr.addresses.list.ui.utils.AddressCreationLocation
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo
import app.result.Result.Error
import app.result.Result.Loading
import app.result.Result.Success

/********************************************************************************/
/**
 * Presenter/ViewModel with base logic
 */
/*********/
class AddressesPresenter(
    v: AddressesListView,
    private val addressManager: AddressManager,
) : StatefulPresenter<AddressesListView, AddressesState>(v) {

    /*******************************************************************************
     * Analytics
     */
    override val analyticsPage: AnalyticsPage = AccountPage.MY_ADDRESSES

    /**
     * Reads displayMode from the attached view; if no view is attached yet, the state starts in
     * DisplayMode.Default.
     */
    override fun initialState(): AddressesState = AddressesState(
        displayMode = view?.displayMode ?: DisplayMode.Default
    )

    /*******************************************************************************
     * Data values
     */

    fun downloadAddresses() {
        addressManager.getAddresses()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe {
                // Only an empty list changes the state here; an already loaded list is kept as it
                // is while the refetch runs.
                reduceState {
                    if (addresses.isEmpty()) copy(apiState = Success) else this
                }
            }
            .subscribe(
                { addresses -> reduceState { copy(apiState = Loading, addresses = addresses) } },
                { error -> reduceState { copy(apiState = Error(error.message.toString(), error)) } },
            )
            .addTo(disposables)
    }

    /*******************************************************************************
     * Actions
     */
    fun onCreateAddressClicked(from: AddressCreationLocation) {
        view?.navigateToAddressCreation()
    }

    fun onAddressSelected(addressId: String) {
        view?.selectAddress(addressId)
    }

    /**
     * Runs on every resume, so returning to the screen starts a new request and replaces the
     * addresses held in state.
     */
    override fun onResume() {
        super.onResume()

        // init
        downloadAddresses()
    }
}
