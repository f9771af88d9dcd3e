/*
 * Shows a dynamic-form notification by mapping the form's own notification type onto the design
 * system's type and passing it to CmaNotificationOfType, with an outlined action button only when
 * button text is given.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garleno.designsystem.cma.compose.CmaNotificationAction
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.types.TypeNotificationUI
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType

@Composable
fun DynamicFormNotification(
    modifier: Modifier = Modifier,
    title: String?,
    description: String,
    type: TypeNotificationUI.NotificationType,
    buttonText: String?,
    onClick : () -> Unit
) {
    CmaNotificationOfType(
        modifier = modifier,
        type = when(type) {
            TypeNotificationUI.NotificationType.Information -> CmaNotificationType.Information
            TypeNotificationUI.NotificationType.Success -> CmaNotificationType.Success
            TypeNotificationUI.NotificationType.Warning -> CmaNotificationType.Warning
            TypeNotificationUI.NotificationType.Danger -> CmaNotificationType.Danger
        },
        title = title,
        message = description,
        action = buttonText?.let {
            CmaNotificationAction(
                textAction = buttonText,
                buttonType = ButtonType.Outlined,
                actionClick = onClick
            )
        }
    )
}
