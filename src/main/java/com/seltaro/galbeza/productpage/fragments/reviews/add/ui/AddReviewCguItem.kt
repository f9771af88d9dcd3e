/*
 * Shows an informational notification with 16dp side padding and 24dp bottom padding, no title, a
 * message from StringResources and an outlined action button whose click goes straight to
 * onCguClick.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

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
import app.di.StringResources

@Composable
fun LazyItemScope.AddReviewCguItem(onCguClick: () -> Unit) {
    // The item reads no review state; its only input is the click callback, passed as actionClick
    // with no extra work before or after it.
    CmaNotificationOfType(
        modifier = Modifier.padding(
            start = SpacingScale.dp16,
            end = SpacingScale.dp16,
            bottom = SpacingScale.dp24,
        ),
        type = CmaNotificationType.Information,
        title = null,
        message = stringResource(StringResources.cguNotificationMessage),
        action = CmaNotificationAction(
            textAction = stringResource(StringResources.cguNotificationAction),
            buttonType = ButtonType.Outlined,
            actionClick = onCguClick,
        ),
    )
}
