/*
 * Renders the wishlist overview screen inside a scaffold with a collapsing medium top bar,
 * choosing between a loader, an empty-state screen and a paged list based on the fields of
 * WishlistsState. Every user action is passed up through the lambda parameters rather than handled
 * here. Paging works through the remembered list state: a LaunchedEffect watches the first visible
 * index and calls onLoadMoreItem when the end of the list is on screen. Two preview functions
 * render the screen in LMTheme with sample or default state.
 */
package com.seltaro.galbeza.wishlist.list.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.Radius
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaLoader
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.base.ScrollBehaviorKind
import com.seltaro.galbeza.designsytem.compose.components.base.TopAppBarKind
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.wishlist.compose.EmptyWishlistScreen
import com.seltaro.galbeza.wishlist.model.WishlistLight

import resources.R

import app.result.Result

@Composable
fun WishlistsGraph(
    state: WishlistsState,
    onBackClick: () -> Unit,
    onEditWishlistName: (WishlistLight) -> Unit,
    onDeleteWishlist: (WishlistLight) -> Unit,
    onWishlistClicked: (WishlistLight) -> Unit,
    onCreateWishlist: () -> Unit,
    onLoadMoreItem: () -> Unit
) {
    // Remembered at this level so that both the paging effect and the LazyColumn read the same
    // scroll position.
    val lazyColumnListState = rememberLazyListState()

    // Requests the next page once the end of the list is visible after the user has scrolled
    LaunchedEffect(lazyColumnListState.firstVisibleItemIndex) {
        // The visible item count plus the first visible index gives one past the last visible
        // index; for example, first index 5 with 6 visible items gives 11.
        val lastDisplayedItem = lazyColumnListState.layoutInfo.visibleItemsInfo.size + lazyColumnListState.firstVisibleItemIndex
        // This count includes the optional banner item and the trailing spacer item, not only the
        // wishlists.
        val lastItem = lazyColumnListState.layoutInfo.totalItemsCount
        val scrollUp = lazyColumnListState.firstVisibleItemIndex

        // With 11 total items, the example above triggers a load. An index of 0 never does, so a
        // list that fits on one screen requests no further page. Because the effect is keyed on
        // the first visible index, it runs again only when that index changes.
        if ((lastDisplayedItem >= lastItem) && scrollUp >= 1) {
            onLoadMoreItem()
        }
    }

    BaseScaffold(
        title = stringResource(R.string.my_wishlist_title),
        topAppBarKind = TopAppBarKind.MediumTopAppBar,
        scrollBehaviorKind = ScrollBehaviorKind.ExitUntilCollapsedScrollBehavior,
        onBackClick = onBackClick,
        floatingActionButton = {
            if (state.showEditActions) {
                // Shown only when showEditActions is true, so creating a list follows the same
                // flag as the per-row edit actions.
                ExtendedFloatingActionButton(
                    text = {
                        Text(
                            text = "Adicionar lista"
                        )
                    },
                    icon = {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = null
                        )
                    },
                    onClick = onCreateWishlist,
                    shape = RoundedCornerShape(Radius.large),
                    contentColor = ColorPalettes.neutralPalette.content,
                )
            }
        },
        content = { paddingValues ->
            when {
                // Loading is checked first, so the loader replaces the list even when items are
                // already present.
                state.apiState == Result.Loading -> {
                    CmaLoader()
                }

                // A banner keeps the list branch active even when there are no wishlists, so the
                // banner still appears above the trailing spacer.
                state.list.isEmpty() && !state.showBanner -> {
                    EmptyWishlistScreen(
                        title = stringResource(R.string.list_empty_title),
                        subtitle = stringResource(R.string.list_empty_description)
                    )
                }

                else -> {
                    LazyColumn(
                        modifier = Modifier
                            .padding(paddingValues),
                        state = lazyColumnListState
                    ) {
                        // When present, the banner takes index 0, which shifts every wishlist row
                        // down by one in the indices used by the paging check.
                        if (state.showBanner) {
                            item(content = wishlistsGraphNotificationItem)
                        }
                        val wishlists = state.list
                        items(wishlists) { wishlistLight ->
                            WishlistItem(
                                wishlist = wishlistLight,
                                showEditActions = state.showEditActions,
                                onEditWishlistName = onEditWishlistName,
                                onDeleteWishlist = onDeleteWishlist,
                                onWishlistClicked = onWishlistClicked
                            )
                            // Each wishlist row is followed by its own divider, including the last
                            // one.
                            CmaDivider(
                                modifier = Modifier
                                    .padding(
                                        horizontal = CompactSpacings.dp0
                                    ),
                                color = ColorPalettes.neutralPalette.divider,
                            )
                        }
                        // This final item adds a fixed-height gap after the last row and also
                        // counts toward totalItemsCount.
                        item {
                            Spacer(
                                modifier = Modifier
                                    .height(SpacingScale.dp88)
                            )
                        }
                    }
                }
            }
        }
    )
}

@Composable
fun WishlistsGraphPreview() {
    LMTheme {
        // Supplies only the list of two wishlists, so every other state field keeps its
        // WishlistsState default, and the callbacks do nothing.
        WishlistsGraph(
            state = WishlistsState(
                list = listOf(
                    WishlistLight(
                        identifier = "3",
                        title = "test 2",
                        nbProduct = 0
                    ),
                    WishlistLight(
                        identifier = "4",
                        title = "test 3",
                        nbProduct = 0
                    )
                )
            ),
            onBackClick = {},
            onEditWishlistName = {},
            onDeleteWishlist = {},
            onWishlistClicked = {},
            onCreateWishlist = {},
            onLoadMoreItem = {},
        )
    }
}

@Composable
fun WishlistsGraphEmptyPreview() {
    LMTheme {
        // Uses a fully default WishlistsState, so which branch renders depends on those defaults
        // for apiState, list and showBanner.
        WishlistsGraph(
            state = WishlistsState(),
            onBackClick = {},
            onEditWishlistName = {},
            onDeleteWishlist = {},
            onWishlistClicked = {},
            onCreateWishlist = {},
            onLoadMoreItem = {},
        )
    }
}
