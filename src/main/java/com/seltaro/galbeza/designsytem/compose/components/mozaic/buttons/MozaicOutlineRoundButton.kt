/*
 * Draws a circular, outlined icon button with an optional label centred beneath it, plus two
 * previews of it. A Column stacks the IconButton and then the Text, and the same onClick goes to
 * the IconButton and, when the label is non-empty, to the whole column. The caller's modifier
 * styles the column, while the circle's look comes only from the size, colour and border
 * parameters.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.DrawableIds

@Composable
public fun MozaicOutlineRoundButton(
    modifier: Modifier = Modifier,
    buttonSize: Dp = SpacingScale.dp64,
    iconSize: Dp = SpacingScale.dp40,
    borderWidth: Dp = BorderWidths.dp2,
    borderColor: Color = ColorPalettes.greenPalette().color23,
    backgroundColor: Color = ColorPalettes.neutralPalette().color34,
    @DrawableRes iconRes: Int = -1,
    iconTint: Color = ColorPalettes.greenPalette().color23,
    text: String? = null,
    textColor: Color = ColorPalettes.neutralPalette().color41,
    onClick: () -> Unit = {},
) {
    // The whole column is clickable only when a label is shown.
    val componentModifier: Modifier =
        if (text.isNullOrEmpty()) {
            modifier
        } else {
            // With a label, a tap on the circle reaches the IconButton's handler, and a tap on the
            // label or the space around it reaches the column's handler.
            modifier.clickable { onClick.invoke() }
        }

    Column(
        modifier = componentModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clipping comes first so that the border and background stay inside the circle. The size
        // is applied after the border, so the border is drawn at the full buttonSize. The padding
        // is applied last, which insets the icon by dp8 inside the circle.
        IconButton(
            onClick = onClick,
            modifier =
                Modifier
                    .clip(shape = CircleShape)
                    .border(
                        width = borderWidth,
                        color = borderColor,
                        shape = CircleShape,
                    ).size(buttonSize)
                    .background(backgroundColor)
                    .padding(SpacingScale.dp8),
        ) {
            // -1 is the default and means no icon, so a button without an iconRes shows an empty
            // outlined circle.
            if (iconRes != -1) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = iconTint,
                )
            }
        }

        // An empty string still renders an empty Text here, although the column is not made
        // clickable for it.
        text?.let {
            Text(
                text = text,
                color = textColor,
                fontSize = SpScale.sp16,
            )
        }
    }
}

@Composable
@Preview
fun MozaicOutlineRoundButtonNoTextPreview() {
    MozaicOutlineRoundButton(iconRes = DrawableIds.drawable26)
}

@Composable
@Preview
fun MozaicOutlineRoundButtonPreview() {
    // This preview shows the labelled variant, where the column also takes clicks.
    MozaicOutlineRoundButton(iconRes = DrawableIds.drawable26, text = "text")
}
