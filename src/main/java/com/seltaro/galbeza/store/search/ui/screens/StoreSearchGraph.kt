/*
 * Renders the store search screen from a caller-owned StoreSearchState and reports every user
 * action back through callbacks instead of changing the state itself. The header holds a search
 * bar and a geolocation button, and the body shows a spinner, an error screen, a city list or a
 * store list. A geolocation error in the state starts either a location permission request or a
 * resolution intent through an activity-result launcher. The results of both launchers lead back
 * to suggestEnableGeolocation. One snackbar host is shared by the permission-denied prompt and the
 * generic error message.
 */
package com.seltaro.galbeza.store.search.ui.screens

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.BackHandler
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.core.app.ActivityCompat
import app.result.Result
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.google.android.gms.common.api.ResolvableApiException
import com.garleno.designsystem.cma.compose.CmaGenericInfoScreen
import com.seltaro.galbeza.designsytem.compose.components.base.BaseTopAppBar
import com.seltaro.galbeza.store.commons.managers.LocationException
import com.seltaro.galbeza.store.model.City
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.search.StoreSearchState
import com.seltaro.galbeza.store.search.ui.components.CmaCityList
import com.seltaro.galbeza.store.search.ui.components.CmaSearchBar
import com.seltaro.galbeza.store.search.ui.components.CmaStoreList
import com.seltaro.galbeza.tech.core.extensions.openAppSettings
import commonresources.CommonStringIds
import kotlinx.coroutines.launch
import app.inject2.DrawableIds
import app.inject2.StringIds

/**
 * The activity is used to check permission rationale and to open app settings.
 * onRequestPermissionsResult receives the raw permission map before this screen acts on it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreSearchGraph(
    state: StoreSearchState,
    activity: Activity,
    placeholder: String = stringResource(id = StringIds.searchPlaceholder),
    onRequestPermissionsResult: (Map<String, @JvmSuppressWildcards Boolean>) -> Unit = {},
    onClose: (() -> Unit)? = null,
    suggestEnableGeolocation: () -> Unit,
    clearGeolocationError: () -> Unit,
    updateCitySearchDisplay: (isSearching: Boolean) -> Unit,
    fetchCities: (query: String) -> Unit,
    onCitySelected: (City?) -> Unit,
    selectStore: (Store) -> Unit,
    onStoreDetailsSelected: (Store) -> Unit = {},
    shouldShowDetailsLink: Boolean = true,
    loadNextItems: () -> Unit,
    resetDisplayErrorMessageState: () -> Unit,
    showNavigationIcon: Boolean = true,
) {
    // Remembered so the same host survives recomposition; both snackbar paths and the Scaffold's
    // SnackbarHost must share this instance or the messages would never appear.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Resolved here because stringResource is composable and cannot be called inside the launcher
    // callback or the coroutine that shows the snackbar.
    val snackBarMessageText = stringResource(id = StringIds.permissionDeniedMessage)
    val snackBarButtonText = stringResource(id = StringIds.permissionDeniedAction)

    // Held at this level rather than inside CmaStoreList, so the store list keeps its scroll
    // position while the body switches to the city list and back.
    val lazyListState = rememberLazyListState()

    // Handles the resolution intent from a ResolvableApiException; only RESULT_OK retries
    // geolocation, and a cancelled dialog leaves things as they are.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult(),
            onResult = { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    suggestEnableGeolocation()
                }
            })

    val launcherPermissions = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissions ->
            onRequestPermissionsResult(permissions)
            // All permission granted
            if (permissions.values.all { it }) {
                // Both location permissions granted, so geolocation is attempted again right away.
                suggestEnableGeolocation()
            } else if (!permissions.keys.all {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }) {
                // Location is denied
                coroutineScope.launch {
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // tapped, so the result can be checked on the next line.
                    val displayAlert = snackbarHostState
                        .showSnackbar(
                            message = snackBarMessageText,
                            actionLabel = snackBarButtonText,
                        )
                    // Only an explicit tap on the action opens the system app settings; a timeout
                    // or swipe does nothing.
                    if (displayAlert == SnackbarResult.ActionPerformed) {
                        activity.openAppSettings()
                    }
                }
            }
        })

    // Keyed on the error value, so the effect reruns whenever a new error arrives, including the
    // null set by clearGeolocationError, which then falls into the else branch.
    LaunchedEffect(key1 = state.geolocationError) {
        when (val error = state.geolocationError) {
            is LocationException.LocationPermissionDenied -> {
                // Fine and coarse location are requested together, and the callback above receives
                // a map with both keys.
                launcherPermissions.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
            is ResolvableApiException -> {
                // The exception's resolution PendingIntent is wrapped in an IntentSenderRequest so
                // the platform can show its settings dialog.
                launcher.launch(IntentSenderRequest.Builder(error.resolution).build())
            }
            else -> {}
        }
        // Runs after every branch, so each error is handled once and an identical error can
        // trigger the flow again later.
        clearGeolocationError()
    }

    // Intercept back navigation in order to close the city search display
    val onBackPressed: () -> Unit = {
        if (state.isSearching) {
            updateCitySearchDisplay(false)
        } else {
            // If onClose is null, back does nothing, because the BackHandler below is always
            // enabled and consumes the event.
            onClose?.invoke()
        }
    }
    BackHandler(enabled = true) {
        onBackPressed()
    }

    Scaffold(
        topBar = {
            Column {
                if (showNavigationIcon) {
                    BaseTopAppBar(
                        title = stringResource(StringIds.topBarTitle),
                        titleStyle = MaterialTheme.typography.titleLarge,
                        showNavigationIcon = true,
                        onBackClick = onBackPressed,
                    )
                } else {
                    // Without a navigation icon, an empty bar in the surfaceVariant color still
                    // takes the top bar slot.
                    TopAppBar(
                        title = {},
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant
                        )
                    )
                }
                // The header and search bar are hidden on an API error, so the error screen is
                // shown on its own.
                val isVisible = state.apiState !is Result.Error

                if (isVisible) {
                    Column(
                        modifier = Modifier
                            .padding(
                                horizontal = SpacingScale.horizontalSpacing,
                                vertical = SpacingScale.verticalSpacing
                            )
                    ) {
                        Text(
                            text = stringResource(id = StringIds.headerTitle),
                            color = ColorPalettes.colors.primary,
                            fontSize = FontSizes.title,
                            fontWeight = FontWeight.Bold
                        )

                        Text(
                            text = stringResource(id = StringIds.headerSubtitle),
                            color = ColorPalettes.colors.secondary,
                            fontSize = FontSizes.body,
                            fontWeight = FontWeight.Bold
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = SpacingScale.verticalSpacing),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(SpacingScale.horizontalSpacing)
                        ) {
                            // Each keystroke calls fetchCities, and gaining or losing focus
                            // switches city search mode on or off.
                            CmaSearchBar(
                                modifier = Modifier.weight(1f),
                                onValueChange = { fetchCities(it) },
                                onFocusChanged = { updateCitySearchDisplay(it.hasFocus) },
                                query = state.query,
                                placeholder = placeholder,
                                isSearching = state.isSearching,
                                onClear = { onCitySelected(null) },
                                onDone = {
                                    // Select the first city found, or leave the city search
                                    state.cities.firstOrNull()?.let { onCitySelected(it) }
                                        ?: updateCitySearchDisplay(false)
                                },
                            )
                            // The button has no content of its own, only the shaped primary
                            // background, and a tap retries geolocation.
                            IconButton(
                                onClick = { suggestEnableGeolocation() },
                                modifier = Modifier
                                    .size(SpacingScale.iconButtonSize)
                                    .clip(RoundedCornerShape(RadiusScale.small))
                                    .background(ColorPalettes.colors.primary)
                            ) {
                            }
                        }
                    }
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = { paddingValues ->
            when {
                // The order of branches matters: Loading and Error win over isSearching, so the
                // city list shows only when the API is neither loading nor failed.
                state.apiState is Result.Loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }

                state.apiState is Result.Error -> {
                    // The primary action is a no-op and the third text is empty, so this screen
                    // offers no retry.
                    CmaGenericInfoScreen(
                        modifier = Modifier.padding(paddingValues),
                        text1 = stringResource(id = CommonStringIds.infoTitle),
                        text2 = stringResource(id = CommonStringIds.infoMessage),
                        text3 = "",
                        textPrimaryActionButton = stringResource(id = CommonStringIds.infoButton),
                        imageRes = DrawableIds.infoIllustration,
                        onPrimaryActionClick = {},
                    )
                }

                // Search mode shows the fetched cities; a tap goes through the same onCitySelected
                // as the search bar's Done action.
                state.isSearching -> {
                    CmaCityList(
                        modifier = Modifier.padding(paddingValues),
                        items = state.cities,
                        onCitySelected = { onCitySelected(it) }
                    )
                }

                else -> {
                    // The store list gets the whole state together with the hoisted list state;
                    // reaching the end of the list is reported through loadNextItems.
                    CmaStoreList(
                        modifier = Modifier.padding(paddingValues),
                        state = state,
                        lazyListState = lazyListState,
                        shouldShowDetailsLink = shouldShowDetailsLink,
                        onStoreSelected = { selectStore(it) },
                        onStoreDetailsSelected = { onStoreDetailsSelected(it) },
                        onGeolocActivate = { suggestEnableGeolocation() },
                        loadNextItems = { loadNextItems() }
                    )
                }
            }
        },
    )

    // The snackbar is composed only while the flag is set; resetting it removes this effect until
    // the flag is raised again.
    if (state.displayErrorMessage) {
        val errorMessage = stringResource(id = StringIds.errorMessage)
        val closeTxt = stringResource(id = StringIds.closeText)
        // The strings and the callback are keys, so a change to any of them restarts the effect
        // and shows the snackbar anew.
        LaunchedEffect(
            snackbarHostState,
            errorMessage,
            closeTxt,
            resetDisplayErrorMessageState,
        ) {
            snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = closeTxt,
            )
            // Called only after showSnackbar returns from a dismissal or an action tap, so the
            // flag stays set while the message is visible.
            resetDisplayErrorMessageState()
        }
    }
}

/**
 * The preview has an empty body and renders nothing.
 */
@Preview(showBackground = true)
@Composable
fun StoreSearchGraphPreview() {
}
