/*
 * Renders the store detail screen as a crossfade between a spinner, the loaded content and an
 * error screen, chosen by the caller's state.apiState. A LaunchedEffect starts loading through the
 * loadStore callback whenever a store id is supplied; the branch shown then follows whatever
 * apiState the caller passes back in. Most click callbacks go straight to StoreDetailContent,
 * while onRetryClick and onSearchForStoreClick also drive the error screen.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.inject2.StringIds
import app.result.Result
import com.garleno.designsystem.cma.compose.CmaGenericErrorScreen
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.store.fragment.detail.StoreDetailState
import com.seltaro.galbeza.store.model.KeyPoint
import com.seltaro.galbeza.store.model.Service
import com.seltaro.galbeza.store.model.SocialNetwork
import com.seltaro.galbeza.store.model.StoreType

/**
 * The zip code and coordinates are only forwarded to loadStore. onInStoreBannerItemClick maps an
 * Action to its click handler, and its default returns a handler that does nothing.
 */
@Composable
internal fun StoreDetailGraph(
    state: StoreDetailState,
    storeIdToLoad: String? = null,
    storeTypeToLoad: StoreType = StoreType.Store,
    searchZipCode: String? = null,
    searchLatitude: Float? = null,
    searchLongitude: Float? = null,
    showNavigationIcon: Boolean = false,
    loadStore: (
        id: String,
        type: StoreType,
        zipCode: String?,
        latitude: Float?,
        longitude: Float?,
    ) -> Unit,
    onSearchForStoreClick: () -> Unit,
    onStoreExceptionMoreInfoClick: (String) -> Unit = {},
    onInStoreBannerItemDisplayed: (Action) -> Unit = {},
    onInStoreBannerItemClick: ((Action) -> () -> Unit) = { {} },
    onGoToStoreClick: () -> Unit,
    onCallStoreClick: () -> Unit,
    onMailClick: () -> Unit,
    onContactFormClick: () -> Unit,
    onSelectStoreAsFavoriteClick: () -> Unit,
    onServiceClick: (service: Service) -> Unit,
    onSeeAllServicesClick: () -> Unit,
    onSocialNetworkClick: (SocialNetwork) -> Unit,
    onKeyPointClick: (KeyPoint) -> Unit,
    onGetSubStoreHoursClick: (id: String) -> Unit = {},
    hideConfirmationSnackBar: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The effect reruns only when one of these five keys changes. For example, a new searchZipCode
    // with the same id calls loadStore again, while a recomposition with unchanged keys does not.
    LaunchedEffect(storeIdToLoad, storeTypeToLoad, searchZipCode, searchLatitude, searchLongitude) {
        // With a null id nothing is loaded, so the screen shows only what the given state already
        // holds.
        storeIdToLoad?.let {
            loadStore(it, storeTypeToLoad, searchZipCode, searchLatitude, searchLongitude)
        }
    }
    // A fade runs each time apiState changes to an unequal value, including from one Success to a
    // different Success. The empty label only names the animation for tooling.
    Crossfade(
        targetState = state.apiState,
        label = "",
    ) {
        // Branch on the lambda's value, not state.apiState, so the outgoing layer keeps drawing
        // the state it faded from. Result values other than these three draw nothing.
        when (it) {
            is Result.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            is Result.Success -> {
                // The content receives the whole state rather than the Success payload, so it
                // reads its data from the state's fields.
                StoreDetailContent(
                    storeDetailState = state,
                    showNavigationIcon = showNavigationIcon,
                    onSearchForStoreClick = onSearchForStoreClick,
                    onStoreExceptionMoreInfoClick = onStoreExceptionMoreInfoClick,
                    onGoToStoreClick = onGoToStoreClick,
                    onCallStoreClick = onCallStoreClick,
                    onInStoreBannerItemClick = onInStoreBannerItemClick,
                    onInStoreBannerItemDisplayed = onInStoreBannerItemDisplayed,
                    onMailClick = onMailClick,
                    onContactFormClick = onContactFormClick,
                    onSelectStoreAsFavoriteClick = onSelectStoreAsFavoriteClick,
                    onServiceClick = onServiceClick,
                    onSeeAllServicesClick = onSeeAllServicesClick,
                    onSocialNetworkClick = onSocialNetworkClick,
                    onKeyPointClick = onKeyPointClick,
                    onGetSubStoreHoursClick = onGetSubStoreHoursClick,
                    hideConfirmationSnackBar = hideConfirmationSnackBar,
                    onBackClick = onBackClick,
                )
            }

            is Result.Error -> {
                // The primary button calls onRetryClick, which defaults to a no-op. The secondary
                // button, labelled by a string id, leads back to store search.
                CmaGenericErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    onPrimaryActionClick = onRetryClick,
                    secondaryActionTextResId = StringIds.defaultButton_dynamicLabel,
                    onSecondaryActionClick = onSearchForStoreClick,
                )
            }

            else -> {}
        }
    }
}
