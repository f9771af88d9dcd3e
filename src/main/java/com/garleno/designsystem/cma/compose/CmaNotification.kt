/*
 * Draws a notification card with an optional leading icon, an optional bold title, a message, an
 * optional action button and an optional close button. Three `CmaNotification` overloads chain
 * together. The state-based one unpacks a `CmaNotificationState` into the type-based one. The
 * type-based one turns the type into colours and an icon, then calls the spec-based one, which
 * lays out the card. Previews and `CmaNotificationOfType` enter this chain at different points, so
 * a layout change made in the spec-based overload reaches every caller.
 */
package com.garleno.designsystem.cma.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaCardBadgeSpecsDefaults.Specs as CmaCardBadgeSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.bodyLineHeight
import com.seltaro.galbeza.designsytem.extensions.cardElevationOf

import resources.Drawables

@Composable
fun CmaNotification(
    modifier: Modifier = Modifier,
    specs: CmaCardBadgeSpecs = CmaCardBadgeSpecsDefaults.defaultSpecs,
    @DrawableRes imageRes: Int? = null,
    text: String? = null,
    subText: String,
    size: CmaNotificationSize = CmaNotificationSize.MEDIUM,
    notificationAction: NotificationAction? = null,
    onClose: (() -> Unit)? = null,
) {
    // The background, border and elevation all come from `specs`, so a notification's look is
    // decided entirely by the specs passed in, not by its type.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = specs.backgroundColor),
        elevation = CardDefaults.cardElevationOf(specs.elevation),
        border = BorderStroke(specs.strokeSize, specs.strokeColor),
    ) {
        // The horizontal padding reuses `imageTopAndStartPadding` on both sides, so the icon sits
        // the same distance from the top and start edges. `spacedBy(SpacingScale.dp16)` puts 16dp
        // between the icon, the text column and the close button, but only between the ones that
        // are actually present.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = size.imageTopAndStartPadding)
                .padding(
                    bottom = size.bottomPadding,
                ),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            verticalAlignment = Alignment.Top,
        ) {
            // When `imageRes` is null, no icon is drawn and the row starts directly with the text
            // column.
            imageRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = size.imageTopAndStartPadding)
                        .size(size.imageSize),
                    tint = specs.iconColor,
                )
            }
            // `weight(1f)` gives the column all the width left over after the icon and close
            // button, which keeps the close button pinned to the end. The column's 8dp bottom
            // padding adds to the row's `size.bottomPadding`.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        top = size.topPadding,
                        bottom = SpacingScale.dp8,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is optional. When it is missing, the message moves up to
                // `size.topPadding` with no 8dp gap above it.
                text?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = SpacingScale.dp8),
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                // The message always uses the neutral text colour, whatever the notification type.
                Text(
                    text = subText,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = ColorPalettes.neutralPalette().text,
                        lineHeight = bodyLineHeight,
                    ),
                )
                // The button row appears only when an action is supplied, and it sits 16dp below
                // the message.
                notificationAction?.let {
                    MozaicButton(
                        Modifier
                            .conditional(imageRes == null) {
                                fillMaxWidth()
                            }
                            .padding(top = SpacingScale.dp16),
                        ButtonSpecs(
                            buttonHeight = notificationAction.buttonSize,
                            buttonStyle = notificationAction.buttonStyle,
                            buttonType = notificationAction.buttonType,
                        ),
                        iconSettings = notificationAction.buttonIconSettings,
                        text = notificationAction.textAction,
                    ) {
                        // Each tap forwards to the action's own `actionClick`. This composable
                        // keeps no click state of its own.
                        notificationAction.actionClick()
                    }
                }
            }
            // With `onClose` null there is no close button, so nothing is reserved at the row's
            // end.
            onClose?.let {
                IconButton(onClick = onClose, content = ComposableSingletonsCmaNotificationKt.closeIcon)
            }
        }
    }
}

/**
 * The close callback is not part of the state, so callers pass it separately. Everything else is
 * copied across unchanged.
 */
@Composable
fun CmaNotification(
    modifier: Modifier = Modifier,
    state: CmaNotificationState,
    onClose: (() -> Unit)? = null,
) {
    CmaNotification(
        modifier = modifier,
        type = state.type,
        text = state.text,
        subText = state.subText,
        size = state.size,
        notificationAction = state.notificationAction,
        onClose = onClose,
    )
}

/**
 * Maps a notification type to its colours and icon, and delegates the layout to the spec-based
 * overload.
 */
@Composable
fun CmaNotification(
    modifier: Modifier = Modifier,
    type: CmaNotificationType,
    text: String?,
    subText: String,
    size: CmaNotificationSize = CmaNotificationSize.MEDIUM,
    notificationAction: NotificationAction? = null,
    onClose: (() -> Unit)? = null,
) {
    val backgroundColor: Color
    val strokeColor: Color
    val iconColor: Color
    val imageRes: Int
    // The four vals are assigned in every branch. Kotlin accepts that only when this `when` covers
    // every `CmaNotificationType`, so adding a new type means adding a branch here. Warning uses
    // the slate palette and Danger uses the warm palette.
    when (type) {
        CmaNotificationType.Information -> {
            backgroundColor = ColorPalettes.bluePalette().background
            strokeColor = ColorPalettes.bluePalette().stroke
            iconColor = ColorPalettes.bluePalette().icon
            imageRes = Drawables.ic_information
        }
        CmaNotificationType.Success -> {
            backgroundColor = ColorPalettes.tealPalette().background
            strokeColor = ColorPalettes.tealPalette().stroke
            iconColor = ColorPalettes.tealPalette().icon
            imageRes = Drawables.ic_success
        }
        CmaNotificationType.Warning -> {
            backgroundColor = ColorPalettes.slatePalette().background
            strokeColor = ColorPalettes.slatePalette().stroke
            iconColor = ColorPalettes.slatePalette().icon
            imageRes = Drawables.ic_warning
        }
        CmaNotificationType.Danger -> {
            backgroundColor = ColorPalettes.warmPalette().background
            strokeColor = ColorPalettes.warmPalette().stroke
            iconColor = ColorPalettes.warmPalette().icon
            imageRes = Drawables.ic_danger
        }
    }
    // Only the three colours are replaced. Elevation, stroke size and every other default field
    // are kept from `defaultSpecs`.
    val specs = CmaCardBadgeSpecsDefaults.defaultSpecs.copy(
        strokeColor = strokeColor,
        iconColor = iconColor,
        backgroundColor = backgroundColor,
    )
    // `imageRes` is never null on this path, so type-based notifications always show an icon.
    // Their action button therefore never stretches to full width.
    CmaNotification(
        modifier = modifier,
        specs = specs,
        imageRes = imageRes,
        text = text,
        subText = subText,
        size = size,
        notificationAction = notificationAction,
        onClose = onClose,
    )
}

/**
 * Shows the full layout with icon, title, message, a solid neutral action and a close button,
 * using slate colours.
 */
@Preview(showBackground = true)
@Composable
private fun InfoBannerPreview() {
    val specs = CmaCardBadgeSpecsDefaults.defaultSpecs.copy(
        strokeColor = ColorPalettes.slatePalette().stroke,
        iconColor = ColorPalettes.slatePalette().stroke,
        backgroundColor = ColorPalettes.slatePalette().background,
    )
    CmaNotification(
        specs = specs,
        imageRes = Drawables.ic_information,
        text = "Title of the banner",
        subText = "Text of the banner",
        notificationAction = NotificationAction(
            textAction = "More info",
            buttonType = ButtonType.Solid,
            buttonStyle = ButtonStyle.Neutral,
        ) {},
        onClose = {},
    )
}

/**
 * Same layout as the information preview, recoloured with the teal palette.
 */
@Preview(showBackground = true)
@Composable
private fun SuccessBannerPreview() {
    val specs = CmaCardBadgeSpecsDefaults.defaultSpecs.copy(
        strokeColor = ColorPalettes.tealPalette().stroke,
        iconColor = ColorPalettes.tealPalette().stroke,
        backgroundColor = ColorPalettes.tealPalette().background,
    )
    CmaNotification(
        specs = specs,
        imageRes = Drawables.ic_information,
        text = "Title of the banner",
        subText = "Text of the banner",
        notificationAction = NotificationAction(
            textAction = "More info",
            buttonType = ButtonType.Solid,
            buttonStyle = ButtonStyle.Neutral,
        ) {},
        onClose = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun SimpleBannerPreview() {
    // With `imageRes` null and no `onClose`, the row has only the text column. The outlined "Call
    // us" button fills the column width and shows a leading phone icon.
    val specs = CmaCardBadgeSpecsDefaults.defaultSpecs.copy(
        strokeColor = ColorPalettes.tealPalette().stroke,
        iconColor = ColorPalettes.tealPalette().stroke,
        backgroundColor = ColorPalettes.tealPalette().background,
    )
    CmaNotification(
        specs = specs,
        imageRes = null,
        text = "Title of the banner",
        subText = "Text of the banner",
        notificationAction = NotificationAction(
            textAction = "Call us",
            buttonType = ButtonType.Outlined,
            buttonStyle = ButtonStyle.Primary,
            buttonIconSettings = IconSettings(
                startIconRes = Drawables.ic_phone,
                tint = ColorPalettes.greenPalette().icon,
            ),
        ) {},
    )
}

/**
 * Notification drawn from its type alone: title above the message, and an optional action button.
 */
@Composable
fun CmaNotificationOfType(
    modifier: Modifier = Modifier,
    type: CmaNotificationType,
    title: String?,
    message: String,
    action: CmaNotificationAction? = null,
    onClose: (() -> Unit)? = null,
) {
    // Renames `title` to `text`, `message` to `subText` and `action` to `notificationAction`. The
    // size is left at the type-based overload's default of `MEDIUM`.
    CmaNotification(
        modifier = modifier,
        type = type,
        text = title,
        subText = message,
        notificationAction = action,
        onClose = onClose,
    )
}
