/*
 * Draws a fixed-ratio promotional card with a background image, two lines of promotional text and
 * a button, using only string and drawable resources. It has no state of its own, and the caller's
 * onClick runs only when the button is pressed. CmaScreenWithTopBar is a separate screen wrapper
 * that does not use this card.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cma.R
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

@Composable
fun CmaRewardedActionCell(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // One shape is shared by the background and the border so that the fill and the outline follow
    // the same rounded corners.
    val shape = RoundedCornerShape(CompactSpacings.dp6)
    // The width fills the parent and aspectRatio(2f) makes the height half of it, so a 360dp-wide
    // card is 180dp tall. Any caller modifier is applied before these, so padding passed in (as
    // the preview does) shrinks the card instead of being overridden.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f)
            .background(color = ColorPalettes.greenPalette().background(), shape = shape)
            .border(
                border = BorderStroke(
                    BorderWidths.dp2,
                    ColorPalettes.neutralPalette().border(),
                ),
                shape = shape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // This is declared before the Column, so the Box draws it underneath the text. FillHeight
        // scales the artwork to the card's height and CenterEnd anchors it to the right edge.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.voucher_bg),
            alignment = Alignment.CenterEnd,
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
        )
        // The Column is also drawn over the full card, with the padding applied inside it, so none
        // of the text or the button touches the rounded border.
        Column(
            modifier = Modifier.fillMaxSize().padding(SpacingScale.dp16),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The title takes at most 70% of the row width and two lines. Longer text is cut off
            // rather than pushing the card taller, because its height is fixed by the aspect
            // ratio.
            Text(
                modifier = Modifier.fillMaxWidth(fraction = 0.7f),
                text = stringResource(R.string.cma_reward_voucher_visit_to_win),
                style = ADSTypography.typography.body.copy(
                    color = ColorPalettes.neutralPalette().textPrimary(),
                    fontSize = Dimensions.fontSize18,
                    fontWeight = FontWeight.Light,
                    lineHeight = Dimensions.fontSize20
                ),
                maxLines = 2
            )
            // The subtitle may use 80% of the width and three lines, with a small gap above it.
            Text(
                modifier = Modifier.fillMaxWidth(fraction = 0.8f).padding(top = SpacingScale.dp4),
                text = stringResource(R.string.cma_reward_voucher_acquire_many_winnable_goodies),
                style = ADSTypography.typography.body.copy(
                    color = ColorPalettes.neutralPalette().textSecondary(),
                    fontSize = Dimensions.fontSize14,
                    fontWeight = FontWeight.ExtraLight,
                    lineHeight = Dimensions.fontSize16
                ),
                maxLines = 3
            )
            // The weighted spacer takes all leftover height, which pins the button to the bottom.
            // While it is present, SpaceBetween has no spare space to share out.
            Spacer(modifier = Modifier.weight(1f))
            // The button is the only clickable element here; the card surface itself does not
            // react to taps.
            MozaicButton(
                text = stringResource(R.string.cma_reward_voucher_visit_to_discover),
                buttonSpecs = ButtonSpecs(
                    buttonStyle = ButtonStyle.Neutral,
                    buttonHeight = MozaicButtonSize.SMALL,
                    buttonType = ButtonType.Solid,
                ),
                onClick = onClick,
            )
        }
    }
}

/**
 * The preview relies on the default empty onClick, so tapping the button does nothing.
 */
@Composable
@Preview
private fun CmaVoucherPreview() {
    CmaRewardedActionCell(
        modifier = Modifier.padding(SpacingScale.dp16),
    )
}
