/*
 * Renders a bottom-sheet body with a clickable search bar above either a horizontally scrolling
 * row of product lists or an empty-state card when there are none. Callers receive layout
 * coordinates for the whole sheet and for its header separately, and every user action goes out
 * through a callback parameter. When lists exist, the width of their section is measured after
 * layout and kept in state. The write triggers a recomposition that picks a gap between cards from
 * a fixed set of sizes, so that either all lists fit or the last visible card is cut near its
 * middle.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.DpScale
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.FontSizes

import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.store.activities.productonmap.ProductList
import com.seltaro.galbeza.store.search.ui.components.CmaSearchBar

import app.inject2.DrawableIds
import app.inject2.StringIds

/**
 * Every parameter has a default, so the preview can pass only the lists; the only internal state
 * is the measured section width.
 */
@Composable
fun ProductsListsBottomSheet(
    query: String = "",
    productLists: List<ProductList> = emptyList(),
    hasMoreLists: Boolean = false,
    onHeaderGloballyPositioned:  (LayoutCoordinates) -> Unit = {},
    onGloballyPositioned:  (LayoutCoordinates) -> Unit = {},
    onClearSearch: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onSeeAllClick: () -> Unit = {},
    onProductListClick: (ProductList) -> Unit = {}
) {
    // Reports the coordinates of the entire sheet, header and list section included.
    Column(modifier = Modifier
        .onGloballyPositioned(onGloballyPositioned)
    ) {
        // Only the search bar sits in this column, so onHeaderGloballyPositioned receives the
        // bounds of the header area alone.
        Column(
            modifier = Modifier.onGloballyPositioned(onHeaderGloballyPositioned),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Search Bar
            CmaSearchBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = DpScale.dp16, top = DpScale.dp8, end = DpScale.dp16, bottom = DpScale.dp16)
                    .clickable(onClick = onSearchClick),
                query = query,
                placeholder = stringResource(StringIds.searchPlaceholder),
                onClear = onClearSearch
            )
        }

        // An empty list shows the illustrated placeholder instead of the title, the See all button
        // and the row.
        if (productLists.isNotEmpty()) {
            val density = LocalDensity.current

            // Width in pixels of the list section, 0 until the section's onGloballyPositioned
            // callback below writes it; that write recomposes and reruns the spacing search.
            var totalWidth by remember { mutableStateOf(0) }

            // Candidate spacings are tried in list order and the first accepted one wins, so
            // earlier entries take priority over later ones.
            val magicUnitList = listOf(
                0.dp,
                DpScale.dp1,
                DpScale.dp2,
                DpScale.dp4,
                DpScale.dp8,
                DpScale.dp12,
                DpScale.dp16,
                DpScale.dp20,
                DpScale.dp24,
                DpScale.dp28,
                DpScale.dp32,
                DpScale.dp40,
                DpScale.dp48,
                DpScale.dp56,
                DpScale.dp64,
                DpScale.dp72,
                DpScale.dp80,
                DpScale.dp96,
                DpScale.dp112,
                DpScale.dp128,
                DpScale.dp144,
                DpScale.dp16,
                DpScale.dp20,
            )
            // Cards have a fixed width, which is what makes the clipping arithmetic below
            // possible.
            val itemWidth = DpScale.dp128

            // Card width and padding are rounded to whole pixels, while each candidate spacing
            // below uses unrounded toPx.
            val itemWidthPx = with(density) { itemWidth.roundToPx() }
            // Padding of one side of the row, removed from the measured width before cards are
            // fitted.
            val contentPaddingPx = with(density) { DpScale.dp4.roundToPx() }
            // Keyed on the list count and measured width, so the search reruns only when one of
            // them changes; productLists is read only for its size.
            val spacerWidth by remember(productLists.size, totalWidth) {
                derivedStateOf {
                    // Before the first measurement there is no width to fit against, so the row
                    // starts with no gaps.
                    if (totalWidth == 0) {
                        0.dp
                    } else {
                        // First spacing for which all lists fit, or the last visible item is cut between 40% and 60% of its width
                        magicUnitList.firstOrNull { dp ->
                            with(density) {
                                val spacingPx = dp.toPx()
                                // Width the whole row of cards would need with this spacing, with
                                // gaps only between cards.
                                val totalWidthPx =
                                    productLists.size * itemWidthPx + (productLists.size - 1) * spacingPx
                                // How much of the last, partly visible card remains in view.
                                // Example at density 1 with 400px measured and five lists: 396px
                                // are available, 12dp gives 396 % 140 = 116px and fails, while
                                // 32dp gives 396 % 160 = 76px, inside 51.2 to 76.8, so 32dp is
                                // chosen.
                                val lastItemWidth = (totalWidth.toDouble() - contentPaddingPx) % (itemWidthPx + spacingPx)
                                // True when the number of card slots reaching into the available
                                // width, a partial one included, equals the list count, meaning
                                // the last card is the final one in view.
                                val inThird = kotlin.math.ceil((totalWidth - contentPaddingPx.toDouble()) / (itemWidthPx + spacingPx)).toInt() == productLists.size

                                // True when all cards fit without scrolling; two lists need 256px
                                // at 0dp, less than 396px, so 0dp is picked at once.
                                val overflow = (totalWidthPx < totalWidth - contentPaddingPx)
                                // A candidate is accepted if the last card is the final visible
                                // one, if all cards fit, or if the visible part of the last card
                                // is 40% to 60% of its width; when no candidate passes, the
                                // spacing falls back to 0dp.
                                inThird || (
                                        overflow || (
                                            lastItemWidth <= 0.6 * itemWidthPx &&
                                                    0.4 * itemWidthPx <= lastItemWidth)
                                        )
                            }
                        } ?: 0.dp
                    }
                }
            }

            // Measures the section after layout; the title row fills the available width, so this
            // is the space the card row has to fill.
            Column(modifier = Modifier.onGloballyPositioned {
                totalWidth = it.size.width
            }) {
                // Section Title and View All Button
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = DpScale.dp16,
                            top = 0.dp,
                            end = DpScale.dp16,
                            bottom = DpScale.dp8
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = stringResource(StringIds.productListsTitle),
                        fontSize = FontSizes.title,
                        fontWeight = FontWeight.Bold,
                        lineHeight = SpScale.sp28,
                    )

                    // Without more lists an empty Box takes the button's place, and the title
                    // stays at the start.
                    if (hasMoreLists) {
                        MozaicTextButton(text = stringResource(StringIds.seeAll), onClick = onSeeAllClick)
                    } else {
                        Box{}
                    }

                }

                // Adds to the row's own vertical padding, separating the title from the cards.
                Spacer(modifier = Modifier.height(DpScale.dp8))

                // Product Lists Horizontal Scroll
                LazyRow(
                    modifier = Modifier
                        .padding(vertical = DpScale.dp8),
                    horizontalArrangement = Arrangement.spacedBy(spacerWidth),
                    contentPadding = PaddingValues(horizontal = DpScale.dp4)
                ) {
                    // Cards use itemWidth, the same value the spacing search assumes; sizing them
                    // differently would make the chosen gap miss its target.
                    items(productLists) { productList ->
                        ProductListComponent(
                            modifier = Modifier
                                .height(DpScale.dp96)
                                .width(itemWidth),
                            productList = productList,
                            onProductListClick = onProductListClick
                        )
                    }
                }
            }
        } else {
            // Same outer padding as the search bar, around a bordered rounded card with an
            // illustration beside a title and a message.
            Box(
                modifier = Modifier.padding(
                    start = DpScale.dp16,
                    top = DpScale.dp8,
                    end = DpScale.dp16,
                    bottom = DpScale.dp16
                )
            ) {
                // Placeholder for empty state
                Row(
                    modifier = Modifier
                        .border(
                            BorderWidths.dp1,
                            ColorPalettes.neutral.border,
                            RoundedCornerShape(CompactSpacings.dp6)
                        )
                        .background(
                            ColorPalettes.neutral.background,
                            RoundedCornerShape(CompactSpacings.dp6)
                        )
                        .padding(DpScale.dp16),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Decorative, so contentDescription is null and accessibility services skip
                    // it.
                    Image(
                        painter = painterResource(id = DrawableIds.emptyListsIllustration),
                        contentDescription = null,
                        modifier = Modifier
                            .size(DpScale.dp96)
                    )

                    // Title and message are stacked with a fixed gap, to the right of the
                    // illustration.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(DpScale.dp16)
                    ) {
                        Text(
                            text = stringResource(StringIds.emptyListsTitle),
                            color = ColorPalettes.neutral.textPrimary,
                            fontSize = FontSizes.itemSubtitle,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = stringResource(StringIds.emptyListsMessage),
                            color = ColorPalettes.neutral.textSecondary,
                            fontSize = FontSizes.body
                        )
                    }
                }
            }
        }
    }
}

/**
 * Five sample lists, one recently viewed and four wishlists with empty ids, are enough to exercise
 * the spacing search; hasMoreLists keeps its false default, so no See all button appears.
 */
@Preview
@Composable
fun ProductsListsBottomSheetPreview() {
    ProductsListsBottomSheet(productLists = listOf(
        ProductList.ViewRecently(name = "Vus récemment"),
        ProductList.Wishlist(id = "", name = "Mis de côté"),
        ProductList.Wishlist(id = "", name = "Salon"),
        ProductList.Wishlist(id = "", name = "Chambre à coucher"),
        ProductList.Wishlist(id = "", name = "Garage"),
    ),)
}
