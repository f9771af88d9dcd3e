/*
 * Shows a warning notification inside a lazy list item, with the localized delete-products message
 * and an outlined, neutral action button. Clicking the action sets the shared delete-products flag
 * to true. Nothing in this class ever sets the flag back to false. Any composable that reads the
 * same MutableState recomposes when it changes.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.NotificationAction
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import app.resources3.StringRes

internal class DeleteProductsBanner(
    private val showDeleteProductsDelegate: MutableState<Boolean>
) {
    /**
     * The item scope is passed in but never read.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The positional arguments are a modifier with 16dp horizontal and 8dp vertical padding,
        // the Warning type, a null third argument, and then the message text.
        CmaNotificationOfType(
            Modifier.padding(SpacingScale.dp16, SpacingScale.dp8),
            CmaNotificationType.Warning,
            null,
            stringResource(StringRes.deleteProductsWarning),
            action = NotificationAction(
                textAction = stringResource(StringRes.deleteProductsAction),
                buttonType = ButtonType.Outlined,
                buttonStyle = ButtonStyle.Neutral,
                actionClick = remember(showDeleteProductsDelegate) {
                    // The handler is remembered with the state object as its key, so the same
                    // instance is kept across recompositions until a different MutableState is
                    // passed in.
                    ShowDeleteProductsAction(showDeleteProductsDelegate)
                }
            )
        )
    }
}
