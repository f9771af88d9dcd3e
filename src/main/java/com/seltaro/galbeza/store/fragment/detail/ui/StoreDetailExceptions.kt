/*
 * Shows a store's exceptional-event message as a warning notification, and lets the user follow
 * the event's URL when one is set. The message gates the whole notification. A non-blank URL both
 * adds a "more info" button and makes the notification tappable, and both paths pass that URL to
 * onStoreExceptionMoreInfoClick.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationAction
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.store.fragment.detail.StoreExceptionsUI
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import resources.Strings

@Composable
fun StoreDetailExceptions(
    modifier: Modifier = Modifier,
    storeExceptionsUI: StoreExceptionsUI,
    onStoreExceptionMoreInfoClick: (String) -> Unit = {},
) {

    Column(
        modifier =
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // With a null message the Column has no children.
        storeExceptionsUI.exceptionalEventMessage?.let {
            val notificationModifier = Modifier
                .clickable {
                // A tap anywhere on the notification forwards the URL, but only when it is neither
                // null nor blank. orEmpty only turns the checked value into a non-null String.
                if (storeExceptionsUI.exceptionalEventUrl.isNotNullOrBlank()) { onStoreExceptionMoreInfoClick(storeExceptionsUI.exceptionalEventUrl.orEmpty()) }
            }
            // With a null or blank URL the action is null, so the notification gets no button and
            // clicking it does nothing.
            val action = if (storeExceptionsUI.exceptionalEventUrl.isNotNullOrBlank()) CmaNotificationAction(
                textAction = stringResource(Strings.storeDetailPage_exceptionsMoreInfo),
                buttonType = ButtonType.Solid,
                actionClick = { onStoreExceptionMoreInfoClick(storeExceptionsUI.exceptionalEventUrl.orEmpty()) }
            ) else null

            CmaNotificationOfType(
                modifier = notificationModifier,
                type = CmaNotificationType.Warning,
                title = stringResource(Strings.storeDetailPage_exceptionsTitle),
                message = it,
                action = action,
            )
        }
    }
}
/**
 * Sample call with both a message and a URL, so the button branch is taken. The callback keeps its
 * default that does nothing.
 */
@Composable
private fun StoreDetailExceptionsPreview() {
    StoreDetailExceptions(
        modifier = Modifier.padding(SpacingScale.Spacing_16),
        storeExceptionsUI =
            StoreExceptionsUI(
                "Message execptionnel",
                "www.google.com",
            ),
    )
}
