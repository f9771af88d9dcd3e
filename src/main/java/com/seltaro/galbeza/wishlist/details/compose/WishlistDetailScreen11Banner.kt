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
 * Precondition: state.banner must be non-null, or the !! throws when the item composes. After that
 * check, the later banner reads need no null handling.
 */
internal fun blueBannerItem(state: WishlistDetailState): @Composable LazyItemScope.() -> Unit = {
    CmaNotificationOfType(
        modifier = Modifier.padding(SpacingScale.contentPadding),
        type = CmaNotificationType.Information,
        title = null,
        text = stringResource(state.banner!!.message),
        action = CmaNotificationAction(
            text = stringResource(state.banner.actionText),
            type = ButtonType.Outlined,
            onClick = state.banner.onActionClick,
        ),
    )
}
