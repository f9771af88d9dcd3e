/*
 * Shows a store map with product pins under a bottom sheet of product lists or list details, or
 * only the map when the map info does not enable product positions. In the sheet mode, local state
 * holds the selected product id and three pixel heights (drag handle, sheet peek, full sheet),
 * which measurer objects fill in as the sheet content is laid out. The selection is derived into a
 * stock badge, the matching map pins and a flag for a "no position" notice. Sheet and map handlers
 * share one coroutine scope and the scaffold state, so selecting, closing or tapping can move the
 * sheet.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.Elevations
import cloud.talrarix.designsystem.compose.theme.Radius
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaLoader
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.base.BaseTopAppBar
import com.seltaro.galbeza.store.activities.productonmap.ProductList
import com.seltaro.galbeza.store.activities.productonmap.ProductListDetails
import com.seltaro.galbeza.store.activities.productonmap.ProductOnMapState

/**
 * Picks the layout from the productPosition feature flag. Every callback defaults to a no-op, and
 * requestProductLabelBlink defaults to returning 0f, so the preview can call it with only a state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProductOnMapGraph(
    state: ProductOnMapState = ProductOnMapState(),
    onSearchClick: () -> Unit = {},
    onProductListClick: (ProductList) -> Unit = {},
    onProductClick: (String) -> Unit = {},
    onCloseProductListDetails: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onClearSearch: () -> Unit = {},
    onSeeAllClick: () -> Unit = {},
    onSearchLikeClick: () -> Unit = {},
    onSearchDislikeClick: () -> Unit = {},
    requestProductLabelBlink: suspend (String, String) -> Float = { _, _ -> 0f },
    launchSignIn: () -> Unit = {},
) {
    // The comparison with true is false when geolocationMapInfo, features or productPosition is
    // null, so any missing part falls through to the plain map. Inside this branch
    // geolocationMapInfo is known to be non-null.
    if (state.geolocationMapInfo?.features?.productPosition == true) {
        // This scope is tied to the composition and is passed to the close and selection handlers
        // below, which need it to run the suspending sheet calls.
        val scope = rememberCoroutineScope()
        // These heights are pixels taken from the measure callbacks. They stay 0 until the first
        // measurement.
        val handleHeight = remember { mutableStateOf(0) }
        val sheetPeekHeight = remember { mutableStateOf(0) }
        val sheetHeight = remember { mutableStateOf(0) }
        // The sheet opens fully expanded, so the lists or details are visible before any product
        // is chosen.
        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.Expanded,
            ),
        )

        // The selection can be changed locally by the sheet and the map. It resets to
        // state.selectedProductId whenever the details or that id change, so a new list never
        // keeps a stale selection.
        val selectedProduct = remember(state.productListDetails, state.selectedProductId) {
            mutableStateOf(state.selectedProductId)
        }

        // Holds the stock status type of the selected product. It is null when there are no
        // details, when nothing matches the selected id, or when the product has no stock status.
        val badgeState by remember(
            state.productListDetails?.products,
            selectedProduct.value,
        ) {
            derivedStateOf {
                state.productListDetails
                    ?.products
                    ?.firstOrNull { it.id == selectedProduct.value }
                    ?.offerStockStatus
                    ?.stockStatusType
            }
        }

        // The check above makes geolocationMapInfo non-null here, so mapUrl is read without a safe
        // call.
        val mapUrl by remember(state.geolocationMapInfo.mapUrl) {
            derivedStateOf { state.geolocationMapInfo.mapUrl }
        }

        // The details and the selection holder are keys. derivedStateOf reads selectedProduct, so the
        // pins are filtered again when the selection changes. One product may match several pins.
        val selectedProductPins by remember(state.productListDetails, selectedProduct) {
            derivedStateOf {
                state.productListDetails?.coordinates
                    .orEmpty()
                    .filter { it.id == selectedProduct.value }
            }
        }

        // This value is keyed on the pins, the details and the selection, so it is recomputed
        // whenever any of them changes. It is mutable so handlers can hide the notice until the
        // next recompute. For example, if the selected id is "42" and the details list no
        // coordinate with id "42", the pins are empty and the notice shows. Before any details
        // load, it stays false.
        val shouldDisplayNoPositionNotification = remember(
            selectedProductPins,
            state.productListDetails,
            selectedProduct.value,
        ) {
            mutableStateOf(selectedProductPins.isEmpty() && state.productListDetails != null)
        }

        // Setting tonal elevation to 0 keeps the sheet colour flat, while the shadow elevation
        // still separates it from the map.
        BottomSheetScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            sheetTonalElevation = 0.dp,
            sheetShadowElevation = Elevations.level1,
            containerColor = ColorPalettes.warmPalette().background,
            sheetShape = RoundedCornerShape(topStart = Radius.large, topEnd = Radius.large),
            // The visible part of the sheet covers its peek content plus the drag handle
            sheetPeekHeight = with(LocalDensity.current) {
                // Both values are pixels converted with the current density. For example, a 300 px
                // peek and a 60 px handle at density 3 give 100.dp + 20.dp = 120.dp. Until both
                // are measured, the peek height is 0.
                sheetPeekHeight.value.toDp() + handleHeight.value.toDp()
            },
            sheetContent = {
                val details = state.productListDetails
                val productLists = state.productLists
                when {
                    // Category is tested first because it is also a ProductListDetails and would
                    // otherwise fall into the general details branch. Any details take priority
                    // over the lists.
                    details is ProductListDetails.Category -> {
                        // The detail sheets store their height without the peek part. The lists
                        // sheet below stores its full height as is.
                        CategoryBottomSheet(
                            name = details.name,
                            onSearchLikeClick = onSearchLikeClick,
                            onSearchDislikeClick = onSearchDislikeClick,
                            onHeaderGloballyPositioned = CategorySheetPeekMeasure(sheetPeekHeight),
                            onGloballyPositioned = CategorySheetHeightMeasure(sheetPeekHeight, sheetHeight),
                            onClose = onCloseProductListDetails,
                        )
                    }

                    // Selecting from the sheet goes through ProductSelected, which shares the
                    // selection holder and the notice flag with the map handler.
                    details != null -> {
                        // On close, the caller is notified first, then the sheet expands to show
                        // the lists.
                        ProductsDetailsBottomSheet(
                            name = details.name,
                            isUserLogged = state.isLogged,
                            notBlinkingProducts = state.notBlinkingProducts,
                            coordinates = details.coordinates,
                            isStoreOpenedNow = state.isStoreOpenedNow,
                            hasBlinkingFeature = state.hasBlinkingFeature,
                            selectedProduct = selectedProduct.value,
                            productsUi = details.products,
                            onHeaderGloballyPositioned = ProductsDetailsSheetPeekMeasure(sheetPeekHeight),
                            onGloballyPositioned = ProductsDetailsSheetHeightMeasure(sheetPeekHeight, sheetHeight),
                            onCloseProductListDetails = CloseProductListDetails(onCloseProductListDetails, scope, scaffoldState),
                            onSelectedProductChange = ProductSelected(scope, shouldDisplayNoPositionNotification, selectedProduct),
                            onProductClick = onProductClick,
                            requestProductLabelBlink = requestProductLabelBlink,
                            launchSignIn = launchSignIn,
                        )
                    }

                    // This branch is reached only when no details are open. A null search query is
                    // shown as an empty string.
                    productLists != null -> {
                        ProductsListsBottomSheet(
                            query = state.searchQuery.orEmpty(),
                            productLists = productLists,
                            hasMoreLists = state.hasMoreLists,
                            onHeaderGloballyPositioned = ProductsListsSheetPeekMeasure(sheetPeekHeight),
                            onGloballyPositioned = ProductsListsSheetHeightMeasure(sheetHeight),
                            onClearSearch = onClearSearch,
                            onSearchClick = onSearchClick,
                            onSeeAllClick = onSeeAllClick,
                            onProductListClick = onProductListClick,
                        )
                    }

                    else -> {
                        // When there are neither details nor lists, a loader fills a fixed-height
                        // strip. No measurer runs here, so the peek and sheet heights keep their
                        // last values.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(SpacingScale.dp20),
                        ) {
                            CmaLoader()
                        }
                    }
                }
            },
            sheetDragHandle = {
                BottomSheetDefaults.DragHandle(
                    modifier = Modifier.onGloballyPositioned(HandleHeightMeasure(handleHeight)),
                )
            },
            topBar = {
                BaseTopAppBar(
                    title = state.storeName.orEmpty(),
                    onBackClick = onBackClick,
                )
            },
        ) { paddingValues ->

            Box(
                modifier = Modifier.padding(paddingValues),
            ) {
                // The sheet height is passed as a float of the measured pixels. It is 0 before the
                // first sheet measurement.
                ZoomableImage(
                    imageUrl = mapUrl,
                    productListDetails = state.productListDetails,
                    badgeState = badgeState,
                    selectedProductPins = selectedProductPins,
                    drawerHeight = sheetHeight.value.toFloat(),
                    onPress = {
                        collapseSheetOnDismiss(scaffoldState, shouldDisplayNoPositionNotification)
                    },
                    // The notice is cleared at once; the selection and partialExpand() follow.
                    onSelectedProductChanged = ProductPickedAndCollapse(
                        scope,
                        shouldDisplayNoPositionNotification,
                        scaffoldState,
                        selectedProduct,
                    ),
                )
                // The notice fades in and grows from 92% scale over 220 ms, after a 90 ms delay.
                // It fades out in 90 ms, so it leaves faster than it appears.
                AnimatedVisibility(
                    visible = shouldDisplayNoPositionNotification.value,
                    enter = fadeIn(animationSpec = tween(220, delayMillis = 90)) + scaleIn(
                        animationSpec = tween(220, delayMillis = 90),
                        initialScale = 0.92f,
                    ),
                    exit = fadeOut(animationSpec = tween(90)),
                ) {
                    // The enclosing BoxScope and the flag build the content object. It is then
                    // invoked with the AnimatedVisibilityScope as its receiver, so it can position
                    // itself inside the Box and can also clear the flag.
                    ProductOnMapGraphNotificationContent(this@Box, shouldDisplayNoPositionNotification)(this)
                }
            }
        }
    } else {
        // Without product positions there is no sheet, no pins and no selection, only the map
        // under a titled scaffold. Here the map info may be null, so its URL is read with a safe
        // call.
        BaseScaffold(
            title = state.storeName.orEmpty(),
            onBackClick = onBackClick,
            content = { paddingValues ->
                ZoomableImage(
                    modifier = Modifier
                        .padding(paddingValues)
                        .background(color = ColorPalettes.warmPalette().background),
                    imageUrl = state.geolocationMapInfo?.mapUrl,
                )
            },
        )
    }
}

/**
 * The preview fills only the store name and five lists, with empty wishlist ids. Which branch it
 * draws depends on the default geolocationMapInfo of ProductOnMapState.
 */
@Preview
@Composable
private fun ProductOnMapGraphPreview() {
    ProductOnMapGraph(
        state = ProductOnMapState(
            storeName = "My store name",
            productLists = listOf(
                ProductList.ViewRecently(name = "Vus récemment"),
                ProductList.Wishlist(name = "Mis de côté", id = ""),
                ProductList.Wishlist(name = "Salon", id = ""),
                ProductList.Wishlist(name = "Chambre à coucher", id = ""),
                ProductList.Wishlist(name = "Garage", id = ""),
            ),
        ),
    )
}
