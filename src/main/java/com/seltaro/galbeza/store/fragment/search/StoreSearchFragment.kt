/*
 * Hosts the store search screen as a Hilt-injected fragment whose Compose content renders the
 * presenter's StoreSearchState through StoreSearchGraph. Most user actions from the graph go
 * straight to the presenter's storeSearchHandler through method references, while permission
 * results go through the presenter itself. When the handler reports a chosen store, the presenter
 * calls openStoreDetails, which navigates to the details destination. The close action is wired
 * only when the navigation argument asks for a navigation icon.
 */
package com.seltaro.galbeza.store.fragment.search

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.search.StoreSearchState
import com.seltaro.galbeza.store.search.ui.screens.StoreSearchGraph
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreSearchFragment : Hilt_StoreSearchFragment<StoreSearchState, StoreSearchFragmentPresenter>(), StoreSearchFragmentView {

    private val args : StoreSearchFragmentArgs by navArgs()

    private fun finishScreen() {
        activity?.onBackPressed()
    }

    private fun shouldShowNavigationIcon() = args.shouldShowNavigationicon

    override fun openStoreDetails(store: Store, zipCode: String?, latLong: LatLng?) {
        // Navigation happens only when the store has an id, so a store with a null id is ignored
        // without notice. storeType and shouldShowNavIcon are not passed and fall back to the
        // direction's defaults, Store and false.
        store.id?.let { storeId ->
            findNavController().navigateToDirection(
                StoreSearchFragmentDirections.actionStoreSearchToDetails(storeId = storeId, zipCode = zipCode, latLong = latLong)
            )
        }
    }

    @Composable
    override fun Content(state: StoreSearchState) {
        StoreSearchGraph(
            state = state,
            activity = requireActivity(),
            onRequestPermissionsResult = { presenter.handlePermissionsResult(it) },
            onClose = if(shouldShowNavigationIcon()) { { finishScreen() } } else null,
            suggestEnableGeolocation = presenter.storeSearchHandler::suggestEnableGeolocation,
            clearGeolocationError = presenter.storeSearchHandler::clearGeolocationError,
            updateCitySearchDisplay = presenter.storeSearchHandler::updateCitySearchDisplay,
            fetchCities = presenter.storeSearchHandler::fetchCities,
            onCitySelected = presenter.storeSearchHandler::onCitySelected,
            selectStore = presenter.storeSearchHandler::selectStore,
            onStoreDetailsSelected = presenter.storeSearchHandler::openDetails,
            loadNextItems = presenter.storeSearchHandler::loadNextItems,
            resetDisplayErrorMessageState = presenter.storeSearchHandler::resetDisplayErrorMessageState
        )
    }
}
