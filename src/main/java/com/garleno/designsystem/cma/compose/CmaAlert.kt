/*
 * Renders a full-width alert banner whose colors and leading icon depend on an AlertState. The
 * resource-id overload resolves its string and delegates to the text overload. That overload picks
 * background, border and icon through three exhaustive when blocks, then lays out a leading icon,
 * weighted text and a close icon in a Row. The close icon calls onClose when tapped. The component
 * keeps no state of its own, so removing the alert is up to the caller. A preview function stacks
 * one alert per state inside LMTheme.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import resources.Drawables
import resources.Strings

/**
 * Resolves resId with stringResource and forwards it to the text overload, so it must be called
 * from composition.
 */
@Composable
fun CmaAlert(
    resId: Int,
    state: AlertState,
    onClose: () -> Unit,
) {
    CmaAlert(
        text = stringResource(id = resId),
        state = state,
        onClose = onClose
    )
}

@Composable
fun CmaAlert(
    text: String,
    state: AlertState,
    onClose: () -> Unit,
) {
    // Each when covers every AlertState constant with no else branch, so adding a constant breaks
    // compilation until all three blocks handle it.
    val background = when (state) {
        AlertState.INFO -> ColorPalettes.info.background
        AlertState.SUCCESS -> ColorPalettes.success.background
        AlertState.WARNING -> ColorPalettes.warning.background
        AlertState.ERROR -> ColorPalettes.error.background
    }
    val border = when (state) {
        AlertState.INFO -> ColorPalettes.info.border
        AlertState.SUCCESS -> ColorPalettes.success.border
        AlertState.WARNING -> ColorPalettes.warning.border
        // Only ERROR uses the stronger border tone. The chosen border color also tints the leading
        // icon.
        AlertState.ERROR -> ColorPalettes.error.borderStrong
    }
    val icon = when (state) {
        AlertState.INFO -> Drawables.icInfo
        AlertState.SUCCESS -> Drawables.icSuccess
        AlertState.WARNING -> Drawables.icWarning
        AlertState.ERROR -> Drawables.icError
    }
    // Padding comes before background and border, so the 16dp margin stays outside the colored
    // box. Fill and border share the same 4dp rounded shape, so the outline follows the fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingScale.dp16)
            .background(
                background,
                RoundedCornerShape(CompactSpacings.dp4)
            )
            .border(
                width = BorderWidths.dp1,
                color = border,
                shape = RoundedCornerShape(CompactSpacings.dp4)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip this state icon, leaving the
        // text to carry the message.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(SpacingScale.dp16)
                .width(SpacingScale.dp24)
                .height(SpacingScale.dp24),
            tint = border
        )
        // weight(1f) gives the text all width left after the two 24dp icons and their padding.
        // This keeps the close icon at the end, and long text wraps instead of pushing it out.
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = SpacingScale.dp16)
                .weight(1f)
        )
        // clickable comes after the size modifiers, so only the 24dp icon area, not its padding,
        // responds to taps and calls onClose.
        Icon(
            painter = painterResource(id = Drawables.icClose),
            contentDescription = stringResource(id = Strings.closeDescription),
            modifier = Modifier
                .padding(SpacingScale.dp16)
                .width(SpacingScale.dp24)
                .height(SpacingScale.dp24)
                .clickable(onClick = onClose),
            tint = ColorPalettes.neutral.icon
        )
    }
}

/**
 * Shows all four states in a column, each with a no-op close handler passed as a trailing lambda.
 */
@Composable
fun CmaAlertPreview() {
    LMTheme {
        Column {
            CmaAlert(
                resId = Strings.previewText,
                state = AlertState.INFO,
            ) {}
            CmaAlert(
                resId = Strings.previewText,
                state = AlertState.SUCCESS,
            ) {}
            CmaAlert(
                resId = Strings.previewText,
                state = AlertState.WARNING,
            ) {}
            CmaAlert(
                resId = Strings.previewText,
                state = AlertState.ERROR,
            ) {}
        }
    }
}
