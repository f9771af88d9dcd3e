/*
 * Builds a lazy-list item that shows the wishlist banner as an information notification with an
 * outlined action button. Its message, button text and click handler all come from state.banner,
 * so the caller decides when the item is added.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationAction
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType

/**
 * Requires state.banner to be non-null. The !! throws otherwise, and it lets the later banner
 * reads compile without further checks.
 */
internal fun blueBannerItem(state: WishlistDetailState): @Composable LazyItemScope.() -> Unit = {
    CmaNotificationOfType(
        modifier = Modifier.padding(SpacingScale.contentPadding),
        type = CmaNotificationType.Information,
        title = null,
        message = stringResource(state.banner!!.subtextRes),
        action = CmaNotificationAction(
            textAction = stringResource(state.banner.actionRes),
            buttonType = ButtonType.Outlined,
            actionClick = state.banner.action,
        ),
    )
}
