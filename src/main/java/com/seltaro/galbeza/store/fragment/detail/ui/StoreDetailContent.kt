/*
 * Renders the store detail screen from a StoreDetailState inside a Scaffold that has a collapsing
 * medium top app bar and a snackbar host. The body is a LazyColumn of sections, and each
 * data-driven section is added only when its field in storeDataUI is non-null. The favorite
 * button, in-store banner and services sections also require StoreDataUI.isStore to accept the
 * data. Every user action is forwarded through the callback parameters. Apart from the remembered
 * snackbar and top bar scroll states, the only state is what the caller passes in.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.InStoreBlockItem
import com.seltaro.galbeza.designsytem.compose.components.base.BaseTopAppBar
import com.seltaro.galbeza.designsytem.compose.components.base.TopAppBarKind
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.extensions.findDrawableId
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.store.fragment.detail.StoreDataUI
import com.seltaro.galbeza.store.fragment.detail.StoreDetailState
import com.seltaro.galbeza.store.model.KeyPoint
import com.seltaro.galbeza.store.model.Service
import com.seltaro.galbeza.store.model.SocialNetwork
import commonresources.Drawables
import commonresources.Strings
import storeresources.StoreStrings

/**
 * The Scaffold's content padding is in fact used: it is applied to the LazyColumn below.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun StoreDetailContent(
    storeDetailState: StoreDetailState,
    showNavigationIcon: Boolean = false,
    onSearchForStoreClick: () -> Unit,
    onStoreExceptionMoreInfoClick: (url: String) -> Unit = {},
    onGoToStoreClick: () -> Unit,
    onCallStoreClick: () -> Unit,
    onInStoreBannerItemClick: (Action) -> () -> Unit = { {} },
    onInStoreBannerItemDisplayed: (Action) -> Unit = {},
    onMailClick: () -> Unit,
    onContactFormClick: () -> Unit,
    onSelectStoreAsFavoriteClick: () -> Unit,
    onServiceClick: (Service) -> Unit,
    onSeeAllServicesClick: () -> Unit,
    onSocialNetworkClick: (SocialNetwork) -> Unit,
    onKeyPointClick: (KeyPoint) -> Unit,
    onGetSubStoreHoursClick: (value: String) -> Unit = {},
    hideConfirmationSnackBar: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // The host state is remembered so a snackbar that is showing survives recomposition.
    val snackBarState = remember { SnackbarHostState() }
    // The text is resolved here because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val snackBarText = stringResource(id = StoreStrings.confirmation_snackbar_message)
    // The effect restarts each time the flag changes. When the flag becomes false, the body does
    // nothing.
    LaunchedEffect(key1 = storeDetailState.displayConfirmationSnackBar) {
        if (storeDetailState.displayConfirmationSnackBar) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so the callback
            // below runs only after it disappears. If the flag changes first or the screen leaves
            // composition, the coroutine is cancelled and the callback is skipped.
            snackBarState.showSnackbar(
                snackBarText
            )
            // Lets the caller clear the flag. Because the flag is the effect key, the same
            // snackbar is not shown again while it stays true.
            hideConfirmationSnackBar()
        }
    }

    // With exitUntilCollapsed, the bar shrinks as the list scrolls up and expands again only once
    // the list is scrolled back to its top.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // The nestedScroll connection feeds the LazyColumn's scroll deltas to the top bar's scroll
    // behavior. The title falls back to an empty string while storeDataUI is null.
    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            BaseTopAppBar(
                title = storeDetailState.storeDataUI?.name ?: "",
                titleStyle = MaterialTheme.typography.titleLarge,
                showNavigationIcon = showNavigationIcon,
                onBackClick = onBackClick,
                scrollBehavior = topAppBarScrollBehavior,
                baseTopAppBarDefault = TopAppBarKind.MediumTopAppBar
            )
        },
        snackbarHost = { SnackbarHost(snackBarState) }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        ) {
            // The address header is emitted only when an address is present. Otherwise no item is
            // added at all.
            storeDetailState.storeDataUI?.address?.let { header ->
                item {
                    Text(
                        text = header,
                        color = ColorPalettes.neutralPalette().color23,
                        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                        fontSize = SpScale.sp16,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                }
            }

            // The directions button is always emitted, even before storeDataUI has loaded.
            item {
                MozaicButton(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = SpacingScale.dp16),
                    buttonSpecs = ButtonSpecs(
                        buttonStyle = ButtonStyle.Neutral,
                        buttonType = ButtonType.Outlined
                    ),
                    iconSettings = IconSettings(
                        startIconRes = Drawables.ic_map_32,
                        tint = ColorPalettes.neutralPalette().color23
                    ),
                    text = stringResource(id = Strings.go_to_store),
                    onClick = onGoToStoreClick
                )
            }

            // StoreDataUI.isStore receives the nullable storeDataUI directly, so it decides what
            // happens while no data has loaded.
            if (StoreDataUI.isStore(storeDetailState.storeDataUI)) {
                item {
                    // The icon, label and action all switch on isFavorite. Tapping when the store
                    // is already the favorite opens the search for another store rather than
                    // unsetting it.
                    MozaicButton(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = SpacingScale.dp16),
                        buttonSpecs = ButtonSpecs(
                            buttonStyle = ButtonStyle.Neutral
                        ),
                        iconSettings = IconSettings(
                            startIconRes = if (storeDetailState.isFavorite) Drawables.ic_bookmark_24_filled
                            else Drawables.ic_bookmark_24,
                            tint = ColorPalettes.neutralPalette.iconTint
                        ),
                        text = stringResource(if (storeDetailState.isFavorite) Strings.store_already_your_store
                        else Strings.select_store_as_favorite),
                        onClick = {
                            if (storeDetailState.isFavorite) {
                                onSearchForStoreClick()
                            } else {
                                onSelectStoreAsFavoriteClick()
                            }
                        }
                    )
                }
            }

            // Adds an empty, zero-height item. Because spacedBy puts 16dp between every pair of
            // items, this gap grows from 16dp to 32dp, which separates the sections.
            addPlaceholder()

            // The exceptions block appears only when storeExceptionsUI is non-null.
            storeDetailState.storeDataUI?.storeExceptionsUI?.let { exceptions ->
                item {
                    StoreDetailExceptions(
                        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                        storeExceptionsUI = exceptions,
                        onStoreExceptionMoreInfoClick = onStoreExceptionMoreInfoClick
                    )
                }
            }

            // The hours section and its trailing placeholder are added together, so missing hours
            // leave no extra gap.
            storeDetailState.storeDataUI?.storeWeekHoursList?.let { storeWeeks ->
                item {
                    StoreOpeningHours(
                        storeWeekHoursList = storeWeeks,
                        onGetSubStoreHoursClick = onGetSubStoreHoursClick
                    )
                }
                addPlaceholder()
            }

            // The contact block is always emitted. Missing social networks become an empty list,
            // and storeContacts is passed on as nullable.
            item {
                StoreContactAndNetwork(
                    socialNetworks = storeDetailState.storeDataUI?.socialNetworks ?: emptyList(),
                    storeContacts = storeDetailState.storeDataUI?.storeContacts,
                    onCallStoreClick = onCallStoreClick,
                    onMailClick = onMailClick,
                    onContactFormClick = onContactFormClick,
                    onSocialNetworkClick = onSocialNetworkClick
                )
            }
            addPlaceholder()

            // The banner needs both isStore and a non-null inStoreBanner.
            if (StoreDataUI.isStore(storeDetailState.storeDataUI) && storeDetailState.inStoreBanner != null) {
                item {
                    StoreDetailInStoreFeatures(
                        title = storeDetailState.inStoreBanner.title,
                        inStoreFeaturesList = storeDetailState.inStoreBanner.items.map { item ->
                            val urlOrIconResId = item.image.name?.let {
                                it.findDrawableId(LocalContext.current)
                            }
                            // This runs when the item enters composition, not on each recomposition.
                            LaunchedEffect(item.action) {
                                // Keyed on item.action, so if a different action appears at this
                                // position the display is reported again.
                                onInStoreBannerItemDisplayed(item.action)
                            }
                            // onInStoreBannerItemClick is called here, during composition, to
                            // build the handler for this item. The returned lambda is what runs on
                            // click, and the default returns a no-op.
                            InStoreBlockItem(
                                title = item.title,
                                description = item.subtitle,
                                icon = urlOrIconResId,
                                iconUrl = item.image?.url,
                                onClick = onInStoreBannerItemClick(item.action)
                            )
                        })
                }
                // This placeholder exists only when the banner does, so its gap is absent
                // otherwise.
                addPlaceholder()
            }

            // For store entries, the placeholder below is added even when servicesUI is null. The
            // services item itself needs servicesUI.
            if (StoreDataUI.isStore(storeDetailState.storeDataUI)) {
                storeDetailState.storeDataUI?.servicesUI?.let { services ->
                    item {
                        StoreDetailServices(
                            servicesList = services.servicesList,
                            allServicesUrl = services.allServicesUrl,
                            onServiceClick = onServiceClick,
                            onSeeAllServicesClick = onSeeAllServicesClick
                        )
                    }
                }
                addPlaceholder()
            }
            // The key points and their trailing placeholder are added together, only when the list
            // is non-null.
            storeDetailState.storeDataUI?.keyPointsList?.let { points ->
                item {
                    StoreDetailKeyPoints(
                        points,
                        onKeyPointClick
                    )
                }
                addPlaceholder()
            }
            // The assets section comes last, with no placeholder after it. Its 16dp bottom padding
            // keeps it off the screen's bottom edge.
            storeDetailState.storeDataUI?.assetsList?.let { urls ->
                item {
                    StoreDetailAssets(
                        modifier = Modifier.padding(
                            start = SpacingScale.dp16,
                            end = SpacingScale.dp16,
                            bottom = SpacingScale.dp16
                        ),
                        assetsList = urls
                    )
                }
            }
        }
    }
}

/**
 * Emits one empty item whose only effect is the extra spacedBy gap around it.
 */
private fun LazyListScope.addPlaceholder() {
    item {
    }
}
