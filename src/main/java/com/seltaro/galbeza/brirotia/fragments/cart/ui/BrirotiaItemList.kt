/*
 * Renders the cart screen as one lazy column: a header with totals, store and coupon data that
 * scrolls with a parallax offset, then one swipeable row for each displayed item. Every user
 * action goes out through callbacks, so changes come back only as a new state. When the
 * hidden-item count changes and is not zero, a snackbar with an action label is shown, and how it
 * closes decides which callback runs.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartState
import kotlinx.coroutines.launch
import app.brirotia.di.AppStrings

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BrirotiaItemList(
    state: BrirotiaCartState,
    snackbarHostState: SnackbarHostState,
    incrementQuantityClick: (String) -> Unit,
    decrementQuantityClick: (String) -> Unit,
    onSwipeItem: (BrirotiaCartItemUi) -> Unit,
    onCancelSwipeItem: () -> Unit,
    onCancellationDismissed: () -> Unit,
    onLoyaltyClick: () -> Unit,
    onItemClick: (BrirotiaCartItemUi) -> Unit,
    showDialog: (BrirotiaCartItemUi) -> Unit,
    onAnimationStarted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    // These plain locals are captured by the header's graphicsLayer block and updated on each
    // layer redraw. They are not remembered, so they start again at zero whenever this function
    // recomposes.
    var scrolledY = 0f
    var previousOffset = 0

    val snackBarText = stringResource(AppStrings.snackbarMessage)
    val snackBarCancelText = stringResource(AppStrings.snackbarAction)

    // The effect is keyed on the count, so any change restarts it, including a drop to a smaller
    // non-zero count. Restarting cancels the pending showSnackbar, and then neither callback runs.
    LaunchedEffect(state.hiddenItems.size) {
        if (state.hiddenItems.isNotEmpty()) {
            launch {
                // This suspends until the user taps the action or the snackbar goes away.
                val result = snackbarHostState.showSnackbar(
                    message = snackBarText,
                    actionLabel = snackBarCancelText,
                )
                when (result) {
                    SnackbarResult.ActionPerformed -> onCancelSwipeItem()
                    SnackbarResult.Dismissed -> onCancellationDismissed()
                }
            }
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(ContentColors.defaults.background),
        state = lazyListState
    ) {

        item {
            BrirotiaHeader(
                totalQuantity = state.totalQuantity,
                discountPrice = state.discountPrice,
                price = state.price,
                storeName = state.storeName,
                coupons = state.coupons,
                selectedCoupon = state.selectedCoupon,
                onLoyaltyClick = onLoyaltyClick,
                modifier = Modifier
                    .graphicsLayer {
                        // Parallax: the header moves at half the list's scroll speed
                        scrolledY += lazyListState.firstVisibleItemScrollOffset - previousOffset
                        // For example, an offset going from 0 to 40 to 100 adds deltas of 40 and
                        // 60, so scrolledY becomes 40 then 100 and translationY becomes 20 then
                        // 50.
                        translationY = scrolledY * 0.5f
                        previousOffset = lazyListState.firstVisibleItemScrollOffset
                    }
                    .fillMaxWidth()
            )
        }

        itemsIndexed(
            items = state.displayedItems,
            key = { _, item -> item.uid + item.quantity }
        ) { index, item ->
            BrirotiaSwipableItem(
                shouldAnimate = state.shouldAnimateFirstItem && index == 0,
                item = item,
                modifier = Modifier
                    .animateItemPlacement()
                    .combinedClickable(
                        onLongClick = { showDialog(item) },
                        onClick = { onItemClick(item) },
                    ),
                incrementQuantityClick = incrementQuantityClick,
                decrementQuantityClick = decrementQuantityClick,
                onSwipedItem = onSwipeItem,
                onAnimationStarted = onAnimationStarted
            )

            // A spacer padded by 8dp separates rows but is left out after the last one.
            if (index != state.displayedItems.lastIndex) {
                Spacer(modifier = Modifier.padding(bottom = 8.dp))
            }
        }
    }
}
