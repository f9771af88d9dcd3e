/*
 * Wraps one cart row in a swipe-to-dismiss container that can only be swiped from end to start,
 * with a delete label and a trash icon shown behind the row. A finished swipe reports the item
 * through onSwipedItem from the state's confirm callback. When shouldAnimate is true, the row
 * plays a short partial swipe once as a hint and calls onAnimationStarted.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.brirotia.di.AppStrings
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The caller owns the item list, so it must remove the item passed to onSwipedItem. It should also
 * clear shouldAnimate after onAnimationStarted, or the hint callback keeps firing on
 * recomposition.
 */
@Composable
internal fun BrirotiaSwipableItem(
    shouldAnimate: Boolean,
    item: BrirotiaCartItemUi,
    modifier: Modifier = Modifier,
    incrementQuantityClick: (String) -> Unit,
    decrementQuantityClick: (String) -> Unit,
    onSwipedItem: (BrirotiaCartItemUi) -> Unit,
    onAnimationStarted: () -> Unit
) {

    // The callback returns true for every target value, so the state always accepts the move. Only
    // a move to EndToStart reports the item.
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            if (it == SwipeToDismissBoxValue.EndToStart) {
                onSwipedItem(item)
            }
            true
        }
    )

    // onAnimationStarted runs in composition, so it is called on each recomposition while
    // shouldAnimate stays true. LaunchedEffect(true) has a constant key, so its block starts only
    // once while it stays in composition.
    if (shouldAnimate) {
        onAnimationStarted()
        // Briefly starts the swipe to hint at the gesture, then puts the item back.
        LaunchedEffect(true) {
            delay(1000)
            // dismiss runs in a child coroutine so it can be cancelled after 300 ms. This leaves
            // the row partly moved before reset() returns it to Settled.
            val animation = launch { state.dismiss(SwipeToDismissBoxValue.EndToStart) }
            delay(300)
            animation.cancel()
            state.reset()
        }
    }

    // Start-to-end swiping is turned off, so EndToStart is the only dismiss direction. Items whose
    // type is "WEIGHT_ARTICLE" get null quantity callbacks, so the row gets no increment or
    // decrement handler for them.
    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            val backgroundColor by animateColorAsState(
                if (state.currentValue == SwipeToDismissBoxValue.EndToStart) {
                    // The delete colour is chosen only once currentValue has reached EndToStart,
                    // not while the drag is in progress. animateColorAsState fades between the two
                    // colours.
                    ContentColors.instance.deleteBackground()
                } else {
                    ContentColors.instance.defaultBackground()
                },
            )

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
                    .padding(Dimensions.space16),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = stringResource(AppStrings.STR_DELETE).uppercase(),
                    color = Color.White,
                    style = ADSTypography.typography.bodyMedium,
                )
                // contentDescription is null because the text label next to it already says what
                // the action is.
                Icon(
                    painter = IconCatalog.navigationPublishTrashbinIcon().getIcon(),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        },
        content = {
            BrirotiaItem(
                item = item,
                price = item.price,
                discountPrice = item.discountPrice,
                incrementQuantityClick = if(item.type != "WEIGHT_ARTICLE") incrementQuantityClick else null,
                decrementQuantityClick = if(item.type != "WEIGHT_ARTICLE") decrementQuantityClick else null,
                isLoading = item.isLoading
            )
        },
        enableDismissFromStartToEnd = false,
        modifier = modifier.fillMaxWidth()
    )
}

@Preview
@Composable
private fun BrirotiaSwipableItemPreview() {
    // The preview passes shouldAnimate = false so the hint animation never starts, and all its
    // callbacks do nothing.
    BrirotiaSwipableItem(
        shouldAnimate = false,
        item = BrirotiaCartItemUi(
            false,
            false,
            "3",
            "",
            "",
            "Produit de test",
            1,
            null,
            36.89,
            null,
            36.89,
            ""
        ),
        modifier = Modifier,
        onAnimationStarted = {},
        onSwipedItem = { _ -> },
        incrementQuantityClick = { },
        decrementQuantityClick = { },
    )
}
