/*
 * Holds fixed composable lambdas used around WishlistsGraph: the add action's label and icon, two
 * lazy-list items and two previews. The notification and bottom spacer take a LazyItemScope
 * receiver, so they fit as single-item content in a lazy list. Both previews pass a WishlistsState
 * in Result.Loading and six no-op callbacks by position.
 */
package com.seltaro.galbeza.wishlist.list.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.wishlist.model.WishlistLight
import resources.R
import app.result.Result

public val wishlistsGraphAddLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.wishlists_add_label),
    )
}

public val wishlistsGraphAddIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.add_24px),
        contentDescription = null,
    )
}

/**
 * Shows an Information-type notification padded 16 dp on every side, with its title and message
 * read from string resources.
 */
public val wishlistsGraphNotificationItem: @Composable LazyItemScope.() -> Unit = {
    CmaNotificationOfType(
        modifier = Modifier.padding(all = SpacingScale.dp16),
        type = CmaNotificationType.Information,
        title = stringResource(R.string.wishlists_notification_title),
        message = stringResource(R.string.wishlists_notification_message)
    )
}

/**
 * Adds 80 dp of empty space as a list item, extending the list's scrollable height by that amount.
 */
public val wishlistsGraphBottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(height = SpacingScale.dp80),
    )
}

/**
 * Loading state with one sample wishlist, so loading is previewed alongside existing content.
 */
public val wishlistsGraphLoadingPreview: @Composable () -> Unit = {
    WishlistsGraph(
        WishlistsState(
            apiState = Result.Loading,
            list = listOf(WishlistLight("1", "wishlist", 4))
        ),
        {},
        {},
        {},
        {},
        {},
        {}
    )
}

/**
 * Same loading state with an empty list, so this preview differs from the one above only in list
 * contents.
 */
public val wishlistsGraphEmptyPreview: @Composable () -> Unit = {
    WishlistsGraph(
        WishlistsState(apiState = Result.Loading, list = emptyList()),
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
