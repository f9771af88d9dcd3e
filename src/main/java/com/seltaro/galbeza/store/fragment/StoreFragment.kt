/*
 * Content passes StoreDetailGraph the store id from the navigation arguments or, failing that, the
 * presenter's selected id, and routes nearly every screen event to presenter.storeDetailHandler.
 * launcherStore is registered in onAttach and used by launchStoreSearch. Its callback saves the
 * picked store through the presenter, then calls showStoreDetail, which loads that store through
 * the same handler. Coordinates arrive as LatLng doubles and are narrowed to Float before they
 * reach the handler or the graph.
 */
package com.seltaro.galbeza.store.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.activities.search.launchStoreSearch
import com.seltaro.galbeza.store.fragment.detail.ui.StoreDetailGraph
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The store tab's detail screen: shows the store of the arguments, else the selected one, and
 * opens the store search to pick another.
 */
@AndroidEntryPoint
class StoreFragment : Hilt_StoreFragment<StoreState, StoreFragmentPresenter>(), StoreView {

    /**
     * The navArgs delegate reads the fragment's arguments bundle on first access, so args is only
     * usable once the fragment has its arguments.
     */
    private val args: StoreFragmentArgs by navArgs()

    /**
     * Assigned in onAttach; reading it earlier throws.
     */
    lateinit var launcherStore: ActivityResultLauncher<Intent>

    /**
     * This returns only the navigation argument, with no fallback to the presenter's saved store;
     * Content adds that fallback.
     */
    override val selectedStoreId: String?
        get() = args.storeId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration has to happen before the fragment is started.
        launcherStore = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // All three extras are optional. A missing extra, or missing result data, gives
                // null, which the let below and the nullable parameters absorb.
                val store = result.data?.getParcelableExtra<Store>("STORE_RESULT")
                val zipCode = result.data?.getStringExtra("ZIPCODE_RESULT")
                val latLng = result.data?.getParcelableExtra<LatLng>("LATLONG_RESULT")
                // A result without a store id is ignored; the chosen store is saved, then shown.
                store?.id?.let { storeId ->
                    presenter.saveStore(store, zipCode, latLng)
                    // A picked store that has no type is shown as StoreType.Store.
                    showStoreDetail(storeId, store.type ?: StoreType.Store, zipCode, latLng)
                }
            }
        }
    }

    override fun launchStoreSearch(storeId: String?, storeType: StoreType) {
        // The search is started through launcherStore, so the chosen store comes back to the
        // callback registered in onAttach. requireContext throws if the fragment is detached.
        launcherStore.launchStoreSearch(requireContext(), storeId = storeId)
    }

    override fun showStoreDetail(storeId: String, storeType: StoreType, zipcode: String?, latLong: LatLng?) {
        // The handler takes Float coordinates, so the LatLng doubles are narrowed. A null LatLng
        // gives null for both latitude and longitude.
        presenter.storeDetailHandler.openStore(
            storeId,
            storeType,
            zipcode,
            latLong?.latitude?.toFloat(),
            latLong?.longitude?.toFloat()
        )
    }

    @Composable
    override fun Content(state: StoreState) {
        val handler = presenter.storeDetailHandler
        // For example, arguments without a storeId fall back to presenter.getSelectedStoreId(). If
        // that is also null, storeIdToLoad is null and the retry action below does nothing.
        val storeId = args.storeId ?: presenter.getSelectedStoreId()
        // The store type always comes from the arguments, even when the id came from the
        // presenter. The search coordinates are narrowed to Float, as in showStoreDetail.
        StoreDetailGraph(
            state = handler.state.value,
            storeIdToLoad = storeId,
            storeTypeToLoad = args.storeType,
            searchZipCode = args.zipCode,
            searchLatitude = args.latLong?.latitude?.toFloat(),
            searchLongitude = args.latLong?.longitude?.toFloat(),
            showNavigationIcon = args.shouldShowNavIcon,
            loadStore = handler::openStore,
            onSearchForStoreClick = { launchStoreSearch(storeId, args.storeType) },
            onStoreExceptionMoreInfoClick = { url ->
                context.createWebviewIntent(url)?.let { startActivity(it) }
            },
            onInStoreBannerItemDisplayed = handler::trackScreenIdentifierDisplay,
            onInStoreBannerItemClick = { action ->
                {
                    // The outer lambda takes the action and returns the click handler. On a click,
                    // the tracking call runs first. The action's own handler then runs only if
                    // mapToOnClick returns one.
                    handler.trackScreenIdentifierClick(action)
                    action.mapToOnClick(requireActivity())?.invoke()
                }
            },
            onGoToStoreClick = handler::onNavigateToStoreClick,
            onCallStoreClick = handler::onCallStoreClick,
            onMailClick = handler::onMailClick,
            onContactFormClick = handler::onContactFormClick,
            onSelectStoreAsFavoriteClick = handler::refreshStore,
            onServiceClick = handler::onServiceClick,
            onSeeAllServicesClick = handler::onServicesClick,
            onSocialNetworkClick = handler::onSocialNetworkClick,
            onKeyPointClick = handler::onKeyPointClick,
            onGetSubStoreHoursClick = handler::trackSubStoreInfoClick,
            hideConfirmationSnackBar = handler::resetState,
            onRetryClick = {
                storeId?.let { handler.loadStoreData(it, args.storeType) }
            },
            onBackClick = { findNavController().popBackStack() },
        )
    }
}
