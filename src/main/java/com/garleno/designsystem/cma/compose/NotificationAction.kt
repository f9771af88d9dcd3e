package com.garleno.designsystem.cma.compose

import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize

/**
 * Represents an action available for a notification, including text and style configurations.
 *
 * @property textAction The textual representation of the action to be triggered.
 * @property buttonType The type of the button associated with this action.
 * @property buttonStyle The style of the button, defaulting to [ButtonStyle.Neutral].
 * @property buttonSize The size of the button, defaulting to [MozaicButtonSize.MEDIUM].
 * @property buttonIconSettings The icon settings associated with the button, providing customization for icons.
 * @property actionClick The callback invoked when the action is clicked.
 */
data class NotificationAction(
    val textAction: String,
    val buttonType: ButtonType,
    val buttonStyle: ButtonStyle = ButtonStyle.Neutral,
    val buttonSize: MozaicButtonSize = MozaicButtonSize.MEDIUM,
    val buttonIconSettings: IconSettings = IconSettings(),
    val actionClick: () -> Unit,
)

/**
 * The same action under the name the notification screens use.
 */
typealias CmaNotificationAction = NotificationAction
