/*
 * Hosts the store search flow and hands the chosen store back to whichever screen launched this
 * activity. Content builds a two-destination NavHost, a search list and a store detail page, and
 * stores its controller in navController so that showStore and onBackPressed can drive it. The
 * presenter's storeSearchHandler and storeDetailHandler supply state and click handlers. A
 * finished choice leaves by one of two paths: a DynamicFormResult item when the launching form has
 * coordinates, or RESULT_OK extras otherwise. Closing the search returns RESULT_CANCELED.
 */
package com.seltaro.galbeza.store.activities.search

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.view.ViewProvider
import com.google.android.gms.maps.model.LatLng
import com.garleno.designsystem.cma.compose.utils.ImageSpecs
import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.dynamic_form.utils.DynamicFormResult
import com.seltaro.galbeza.store.fragment.detail.ui.StoreDetailGraph
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.store.search.StoreSearchState
import com.seltaro.galbeza.store.search.ui.screens.StoreSearchGraph
import com.seltaro.galbeza.tech.core.di.BaseActivity
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreSearchActivity :
    Hilt_StoreSearchActivity<StoreSearchState, StoreSearchActivityPresenter>(),
    StoreSearchView {

    /**
     * Built from the launch intent in onCreate. openStoreDetails reads it without an
     * initialization check, so it must only run after onCreate.
     */
    private lateinit var dynamicFormResult: DynamicFormResult.ResultHolder

    /**
     * Stays null until Content first composes, so showStore and back presses that arrive earlier
     * do nothing through it.
     */
    override var navController: androidx.navigation.NavController? = null

    /**
     * Returns null, so no view binding is made here; the screen's UI is declared in Content.
     */
    override fun createBinding(): ViewProvider? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, where the presenter starts the search with productId.
        dynamicFormResult =
            DynamicFormResult.fromIntent(intent)
        super.onCreate(savedInstanceState)
    }

    override val productId: String? get() {
        // dynamicFormResult is set at the start of onCreate, so a call arriving earlier returns
        // null instead of throwing.
        if (!::dynamicFormResult.isInitialized) return null
        // A store id chosen in the dynamic form wins over the plain "arg-productId" extra; with no
        // selected items the extra is used, and it may itself be null.
        return dynamicFormResult.selectedItems.firstOrNull()?.id ?: intent.getStringExtra("arg-productId")
    }

    override val storeId: String? get() {
        // When this id is present, the search list hides its details link (see
        // shouldShowDetailsLink).
        return intent.getStringExtra("ARG_STORE_ID")
    }

    override fun openStoreDetails(store: Store, zipCode: String?, latLng: LatLng?) {
        // Concept stores are ignored here: no result is set and the activity stays open.
        if (store.type == StoreType.Concept) return

        // Form-driven launches get the store back as an option item holding only its id and name;
        // a null id or name becomes an empty string.
        if (dynamicFormResult.hasCoordinates) {
            val storeOption = OptionItemUI(
                id = store.id.orEmpty(),
                label = store.name.orEmpty(),
                image = ImageSpecs(target = "location"),
            )
            DynamicFormResult.finishWithItem(
                dynamicFormResult,
                storeOption,
                this
            )
        } else {
            // Other callers get the whole Store plus the zip code and coordinates as extras; the
            // zip code and coordinates may be null.
            setResult(
                RESULT_OK, Intent()
                    .putExtra("STORE_RESULT", store)
                    .putExtra("ZIPCODE_RESULT", zipCode)
                    .putExtra("LATLONG_RESULT", latLng)
            )
            finishAfterTransition()
        }
    }

    override fun onBackPressed() {
        // The nav stack is popped first, so back on the detail page returns to the list. The
        // default behaviour runs only when nothing was popped or there is no controller yet.
        if (!(navController?.popBackStack() ?: false)) super.onBackPressed()
    }

    @Composable
    override fun Content(state: StoreSearchState) {
        val nav = rememberNavController().apply {
            // Each composition reassigns the field, keeping it pointed at the controller the
            // NavHost actually uses.
            navController = this
        }
        NavHost(navController = nav, startDestination = "storeSearch") {
            composable("storeSearch") {
                StoreSearchGraph(
                    state = presenter.storeSearchHandler.state.value,
                    activity = this@StoreSearchActivity,
                    onRequestPermissionsResult = {
                        presenter.handlePermissionsResult(it)
                    },
                    onClose = {
                        cancelSearch()
                    },
                    suggestEnableGeolocation = presenter.storeSearchHandler::suggestEnableGeolocation,
                    clearGeolocationError = presenter.storeSearchHandler::clearGeolocationError,
                    updateCitySearchDisplay = presenter.storeSearchHandler::updateCitySearchDisplay,
                    fetchCities = presenter.storeSearchHandler::fetchCities,
                    onCitySelected = presenter.storeSearchHandler::onCitySelected,
                    selectStore = presenter.storeSearchHandler::selectStore,
                    onStoreDetailsSelected = presenter.storeSearchHandler::openDetails,
                    shouldShowDetailsLink = storeId == null,
                    loadNextItems = presenter.storeSearchHandler::loadNextItems,
                    resetDisplayErrorMessageState = presenter.storeSearchHandler::resetDisplayErrorMessageState,
                )
            }

            // latitude and longitude have no navArgument entries, so they arrive as raw strings
            // and are parsed by hand in the callbacks below.
            composable(
                "{storeDetail}/{storeId}?type={type},code={code},latitude={latitude},longitude={longitude}",
                arguments = listOf(
                    navArgument("storeId") { type = NavType.StringType },
                    navArgument("type") { type = NavType.StringType },
                    navArgument("code") {
                        type = NavType.StringType
                        // code is nullable because showStore leaves its placeholder unfilled when
                        // no zip code is given.
                        nullable = true
                    }

                )
            ) { backStackEntry ->

                val storeDetailState = presenter.storeDetailHandler.state
                // valueOf throws for a name that is not a StoreType constant. showStore always
                // writes StoreType.Store.name, and a missing type falls back to Store.
                StoreDetailGraph(
                    state = storeDetailState.value,
                    storeIdToLoad = backStackEntry.arguments?.getString("storeId"),
                    storeTypeToLoad = backStackEntry.arguments?.getString("type")
                        ?.let { StoreType.valueOf(it) } ?: StoreType.Store,
                    searchZipCode = backStackEntry.arguments?.getString("code"),
                    showNavigationIcon = true,
                    loadStore = presenter.storeDetailHandler::openStore,
                    onBackClick = { navController?.popBackStack() },
                    onStoreExceptionMoreInfoClick = {
                        val intent = this@StoreSearchActivity.createWebviewIntent(it)
                        if (intent != null) startActivity(intent)
                    },
                    onGoToStoreClick = {
                        presenter.storeDetailHandler.onNavigateToStoreClick()
                    },
                    onCallStoreClick = {
                        presenter.storeDetailHandler.onCallStoreClick()
                    },
                    onMailClick = {
                        presenter.storeDetailHandler.onMailClick()
                    },
                    onContactFormClick = {
                        presenter.storeDetailHandler.onContactFormClick()
                    },
                    onSelectStoreAsFavoriteClick = {
                        presenter.storeDetailHandler.store?.let {
                            // Runs only when the detail handler already holds a loaded store.
                            val code = backStackEntry.arguments?.getString("code")
                            // Text that does not parse as a float, such as an unfilled
                            // placeholder, becomes null. A value equal to Float.MIN_VALUE is also
                            // treated as absent.
                            val lat = backStackEntry.arguments?.getString("latitude")?.toFloatOrNull()
                                ?.takeUnless { one -> one == Float.MIN_VALUE }
                            val long = backStackEntry.arguments?.getString("longitude")?.toFloatOrNull()
                                ?.takeUnless { one -> one == Float.MIN_VALUE }
                            // A LatLng is built only when both coordinates survive. Because they
                            // pass through Float, they carry about seven significant digits rather
                            // than the full Double precision.
                            openStoreDetails(
                                it,
                                code,
                                if (lat != null && long != null) LatLng(lat.toDouble(), long.toDouble()) else null
                            )
                        }
                    },
                    onServiceClick = {
                        presenter.storeDetailHandler.onServiceClick(it)
                    },
                    onSeeAllServicesClick = {
                        presenter.storeDetailHandler.onServicesClick()
                    },
                    onSocialNetworkClick = {
                        presenter.storeDetailHandler.onSocialNetworkClick(it)
                    },
                    onKeyPointClick = {
                        presenter.storeDetailHandler.onKeyPointClick(it)
                    },
                    onGetSubStoreHoursClick = {
                        presenter.storeDetailHandler.trackSubStoreInfoClick(it)
                    },
                    hideConfirmationSnackBar = {
                        presenter.storeDetailHandler.resetState()
                    },
                    onRetryClick = {
                        backStackEntry.arguments?.getString("storeId")?.let { id ->
                            val type =
                                backStackEntry.arguments?.getString("type")
                                    ?.let { StoreType.valueOf(it) } ?: StoreType.Store
                            // Retry reloads with the same route arguments as the first load. The
                            // coordinates go to openStore as Floats, filtered exactly as in the
                            // favourite path.
                            val code = backStackEntry.arguments?.getString("code")
                            val lat = backStackEntry.arguments?.getString("latitude")?.toFloatOrNull()
                                ?.takeIf { one -> one != Float.MIN_VALUE }
                            val long = backStackEntry.arguments?.getString("longitude")?.toFloatOrNull()
                                ?.takeIf { one -> one != Float.MIN_VALUE }
                            presenter.storeDetailHandler.openStore(
                                id,
                                type,
                                code,
                                lat,
                                long
                            )
                        }
                    },
                    onSearchForStoreClick = { navController?.popBackStack() },
                )
            }
        }
    }

    /**
     * Fills the route pattern by plain text replacement. Example: id "42", zip "75001" and no
     * LatLng give
     * "{storeDetail}/42?type=Store,code=75001,latitude={latitude},longitude={longitude}".
     */
    override fun showStore(store: Store?, zipCode: String?, latLng: LatLng?) {
        val routeString = "{storeDetail}/{storeId}?type={type},code={code},latitude={latitude},longitude={longitude}"
            .replace("{storeId}", store?.id ?: "")
            .replace("{type}", StoreType.Store.name).let {
                // Without a zip code the "{code}" placeholder stays in the route text.
                if (zipCode != null) it.replace("{code}", zipCode) else it
            }.let {
                if (latLng != null) it.replace(
                    "{latitude}",
                    latLng.latitude.toString()
                ).replace("{longitude}", latLng.longitude.toString())
                else it
            }
        // Does nothing while navController is still null, before Content has composed.
        navController?.navigate(routeString)
    }

    private fun cancelSearch() {
        // No data intent is attached, so the caller receives only the cancel code.
        setResult(RESULT_CANCELED)
        finishAfterTransition()
    }

}
