/*
 * Shows a warning-style campaign notification with a title, a message and an outlined action
 * button, padded by the 16dp spacing step. Tapping the action calls onBannerClick. Closing first
 * hides the banner locally and then calls onCloseBannerClick. The hidden state is kept only in
 * remembered state, so it starts visible again whenever the composable leaves composition and
 * returns.
 */
package com.seltaro.galbeza.nomenclature.fragments.family.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationAction
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import strings.R

@Composable
fun FamilyStoreBanner(
    onBannerClick: () -> Unit,
    onCloseBannerClick: () -> Unit
) {
    // No parameter feeds this flag, so a caller cannot show the banner again once it is closed.
    var visible by remember { mutableStateOf(true) }
    if (visible) {
        // When hidden, nothing is emitted, so the padding disappears along with the banner.
        CmaNotificationOfType(
            modifier = Modifier.padding(SpacingScale.dp16),
            type = CmaNotificationType.Warning,
            title = stringResource(R.string.text_of_the_banner_that_features_the_campaign_title),
            message = stringResource(R.string.text_of_the_banner_that_features_the_campaign_message),
            action = CmaNotificationAction(
                textAction = stringResource(R.string.campaign_button_text),
                buttonType = ButtonType.Outlined
            ) { onBannerClick() },
            onClose = {
                visible = false
                onCloseBannerClick()
            }
        )
    }
}
