/*
 * Builds a lazy-list item showing a warning notification with fixed no-store title and message
 * resources. Its outlined action forwards to onSelectContextStoreClick, and its close button
 * writes to state shared with the caller.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationAction
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import app.resources3.StringRes

/**
 * Closing only sets showNoStoreNotification to false. The item never reads that flag, so removing
 * the item depends on the surrounding list checking that state on recomposition.
 */
internal fun noStoreNotificationItem(
    onSelectContextStoreClick: () -> Unit,
    showNoStoreNotification: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    CmaNotificationOfType(
        modifier = Modifier.padding(SpacingScale.contentPadding),
        type = CmaNotificationType.Warning,
        title = stringResource(StringRes.noStoreTitle),
        message = stringResource(StringRes.noStoreMessage),
        action = CmaNotificationAction(
            textAction = stringResource(StringRes.selectStore),
            buttonType = ButtonType.Outlined,
            actionClick = onSelectContextStoreClick,
        ),
        onClose = { showNoStoreNotification.value = false },
    )
}
