/*
 * Shows a centered, full-width warning notification with the no-position message inside a Box. Its
 * dismiss action writes false into a MutableState that the caller supplies and shares. Any
 * composable that reads that state recomposes when it changes.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import app.inject2.StringIds

class ProductOnMapGraphNotificationContent(
    private val boxScope: BoxScope,
    private val shouldDisplayNoPositionNotification: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        with(scope) {
            CmaNotificationOfType(
                modifier = with(boxScope) {
                    Modifier.align(Alignment.Center)
                }.fillMaxWidth().padding(SpacingScale.dp16),
                type = CmaNotificationType.Warning,
                title = null,
                message = stringResource(id = StringIds.noPositionNotification),
            ) {
                // Dismissal sets the shared flag to false, and readers of that state recompose.
                shouldDisplayNoPositionNotification.value = false
            }
        }
    }
}
