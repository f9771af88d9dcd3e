/*
 * Renders one cart item inside a drawer whose layout depends on DrawerDisplayState. Small shows
 * only a clickable BrirotiaItem. Big adds a price block and an enlarged QuantitySelector below it.
 * The composable keeps no state of its own: everything it shows comes from the nullable
 * BrirotiaCartItemUi, and product clicks and quantity changes go back through the caller's
 * callbacks. Two previews render the same sample item in each state.
 */
package com.seltaro.galbeza.brirotia.fragments.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.brirotia.di.AppStrings

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi
import com.seltaro.galbeza.brirotia.fragments.cart.ui.QuantitySelector
import com.seltaro.galbeza.brirotia.fragments.cart.ui.QuantitySelectorDefaults
import com.seltaro.galbeza.brirotia.fragments.cart.ui.BrirotiaItem
import com.seltaro.galbeza.brirotia.fragments.home.DrawerDisplayState
import com.seltaro.galbeza.tech.core.extensions.formatDecimal
import com.seltaro.galbeza.tech.core.extensions.isNotNull

@Composable
fun BrirotiaAddedItem(
    modifier: Modifier = Modifier,
    item: BrirotiaCartItemUi?,
    incrementQuantityClick: (sourceUid: String) -> Unit,
    decrementQuantityClick: (sourceUid: String) -> Unit,
    displayState: DrawerDisplayState,
    onProductClick: (BrirotiaCartItemUi) -> Unit,
) {
    // A null item returns right after the placeholder, so the caller's modifier and background are
    // not applied and no callback can fire.
    if (item == null) {
        // Minimal placeholder when there is no item to show
        Box(
            modifier = Modifier.size(size = 1.dp)
        )
        return
    }

    // Only this outer Column takes the caller's modifier; every child starts from a fresh
    // Modifier, so caller padding or sizing never reaches the inner pieces.
    Column(
        modifier = modifier
            .background(color = ColorPalettes.neutralPalette().surface),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any display state other than Small or Big falls to the empty else branch, which leaves
        // an empty Column that still carries the surface background.
        when (displayState) {
            DrawerDisplayState.Small -> {
                // Small hands both price and discountPrice to BrirotiaItem. Big passes unitPrice
                // only and shows price and discountPrice in its own block below.
                BrirotiaItem(
                    modifier = Modifier.clickable {
                        onProductClick(item)
                    },
                    item = item,
                    price = item.price,
                    discountPrice = item.discountPrice,
                )
            }

            DrawerDisplayState.Big -> {

                BrirotiaItem(
                    modifier = Modifier.clickable {
                        onProductClick(item)
                    },
                    item = item,
                    price = item.unitPrice,
                )

                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                Spacer(modifier = Modifier.size(16.dp))

                Text(text = stringResource(AppStrings.priceLabel))

                // The spinner and the price column are both always composed and only swapped by
                // alpha. The layout therefore keeps the price column's space whether or not
                // isLoading is set, and the drawer does not change height while loading.
                // IntrinsicSize.Max sizes the Box to its taller child.
                Box(modifier = Modifier.height(IntrinsicSize.Max)) {

                    CircularProgressIndicator(
                        modifier = Modifier
                            .width(width = SpacingScale.dp32)
                            .align(Alignment.Center)
                            .alpha(alpha = if (item.isLoading) 1f else 0f),
                        color = ContentColors.brand,
                    )

                    Column(
                        modifier = Modifier.alpha(alpha = if (item.isLoading) 0f else 1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The struck-through original price appears only when a discount exists,
                        // and it is formatted with withDecimal = true.
                        if (item.discountPrice.isNotNull()) {
                            Text(
                                text = stringResource(
                                    AppStrings.priceFormat,
                                    item.price.formatDecimal(withDecimal = true),
                                ),
                                color = ContentColors.textSecondary,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                textDecoration = TextDecoration.LineThrough,
                            )
                        }
                        // The large figure is discountPrice when present and price otherwise,
                        // formatted with formatDecimal's default arguments. A null result from
                        // formatDecimal becomes an empty string before it is put into priceFormat.
                        Text(
                            text = stringResource(
                                AppStrings.priceFormat,
                                (if (item.discountPrice.isNotNull()) item.discountPrice else item.price).formatDecimal().orEmpty(),
                            ),
                            color = if (item.discountPrice.isNotNull()) {
                                ContentColors.textPrimary
                            } else {
                                Color.Unspecified
                            },
                            fontSize = 42.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                Spacer(modifier = Modifier.size(30.dp))

                // The selector takes half the Column's width, with a 28sp text style and 40dp
                // icons. The increment and decrement callbacks pass through unchanged and are
                // keyed by a sourceUid string.
                QuantitySelector(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    item = item,
                    incrementQuantityClick = incrementQuantityClick,
                    decrementQuantityClick = decrementQuantityClick,
                    textStyle = QuantitySelectorDefaults.textStyle.copy(fontSize = 28.sp),
                    iconSize = 40.dp,
                )

                Spacer(modifier = Modifier.size(22.dp))
            }

            else -> {}
        }
    }
}

/**
 * The preview items are built with positional arguments, so reordering the BrirotiaCartItemUi
 * constructor parameters would silently change what the previews show.
 */
@Preview
@Composable
private fun BrirotiaAddedItemBigReview() {
    BrirotiaAddedItem(
        item = BrirotiaCartItemUi(
            false,
            false,
            "",
            "1",
            "123",
            "My product",
            2,
            "",
            23.4,
            22.4,
            23.4,
            "ARTICLE",
        ),
        incrementQuantityClick = { },
        decrementQuantityClick = { },
        displayState = DrawerDisplayState.Big,
        onProductClick = {}
    )
}

@Preview
@Composable
private fun BrirotiaAddedItemSmallReview() {
    // This preview differs from the Big one only in the seventh constructor argument (1 instead of
    // 2) and in using DrawerDisplayState.Small. Its callbacks are no-ops, so clicking does
    // nothing.
    BrirotiaAddedItem(
        item = BrirotiaCartItemUi(
            false,
            false,
            "",
            "1",
            "123",
            "My product",
            1,
            "",
            23.4,
            22.4,
            23.4,
            "ARTICLE",
        ),
        incrementQuantityClick = { },
        decrementQuantityClick = { },
        displayState = DrawerDisplayState.Small,
        onProductClick = {}
    )
}
