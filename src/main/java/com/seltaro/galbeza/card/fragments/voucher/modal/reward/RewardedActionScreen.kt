/*
 * Renders a modal screen for a marketing voucher's rewarded actions: a header row with a centered
 * title and a round close button, a divider, then one section for each entry in the action's
 * values. Each value goes through the View extension, which draws content only for DECLARE_A_MOVE
 * and nothing for any other value. Taps flow upward: the close circle calls close, and each
 * section's button calls onClick with the value that section was built from. Both callbacks
 * default to no-ops, so the screen can be composed without handlers, as the preview function does.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.designsytem.compose.theme.bodyLineHeight
import com.seltaro.galbeza.designsytem.compose.theme.titleLineHeight
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.marketingvouchers.response.RewardedActionValue
import icons.R as IconsR
import resources.R

@Composable
fun RewardedActionScreen(
    action: MarketingVoucherData.RewardedAction,
    close: () -> Unit = {},
    onClick: (RewardedActionValue) -> Unit = {},
) {
    LMTheme {
        Column(
            modifier = Modifier.background(ColorPalettes.neutralPalette().background()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(SpacingScale.dp16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all row width left over by the close button. Its
                // start inset is 16 + 24 = 40 dp against 16 dp at the end, and the 24 dp button
                // adds another 24 dp on the right. The two sides then match at 40 dp, so the
                // centered text lines up with the centre of the row.
                Text(
                    text = stringResource(R.string.rewarded_action_title),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = SpacingScale.dp16)
                        .padding(start = SpacingScale.dp24),
                    color = ColorPalettes.neutralPalette().text(),
                    fontSize = FontSizes.medium,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = titleLineHeight,
                )
                // RoundedCornerShape(50) uses 50 percent corners, so the 24 dp square becomes a
                // circle. clickable comes after clip and background, so its press feedback is
                // drawn inside that circle.
                Box(
                    modifier = Modifier
                        .size(SpacingScale.dp24)
                        .clip(RoundedCornerShape(50))
                        .background(ColorPalettes.neutralPalette().buttonBackground())
                        .clickable { close() },
                    contentAlignment = Alignment.Center
                ) {
                    // A 16 dp icon centered in the 24 dp circle leaves a 4 dp ring of button
                    // background on every side.
                    Icon(
                        painter = painterResource(IconsR.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(SpacingScale.dp16),
                        tint = ColorPalettes.neutralPalette().secondary()
                    )
                }
            }
            Divider(
                thickness = BorderWidths.small,
                color = ColorPalettes.neutralPalette().border(),
            )
            // Values render in list order. An empty list leaves only the header and divider, and a
            // repeated value renders twice. Each lambda captures its own value, so onClick reports
            // the entry whose button was tapped.
            action.values.forEach { value ->
                value.View(onClick = { onClick(value) })
            }
        }
    }
}

@Composable
fun RewardedActionValue.View(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The else branch emits nothing, so a value with no view of its own takes no space in the
    // column.
    when (this) {
        RewardedActionValue.DECLARE_A_MOVE -> DeclareAMoveView(modifier, onClick)
        else -> {}
    }

}

@Composable
fun DeclareAMoveView(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and the 16 dp padding is added after it, so it wraps every
    // caller modifier.
    Column(
        modifier = modifier.padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.declare_a_move_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SpacingScale.dp8),
            color = ColorPalettes.neutralPalette().text(),
            fontSize = FontSizes.large,
            fontWeight = FontWeight.SemiBold,
            lineHeight = titleLineHeight,
        )
        Text(
            text = stringResource(R.string.declare_a_move_description),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalettes.neutralPalette().secondary(),
            fontSize = FontSizes.medium,
            fontWeight = FontWeight.Normal,
            lineHeight = bodyLineHeight,
        )
        // onClick is passed through unchanged, so a tap reaches the lambda that
        // RewardedActionScreen built for this value. The 32 dp top padding separates the button
        // from the description text.
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingScale.dp32),
            buttonSpecs = ButtonSpecs(
                buttonHeight = MozaicButtonSize.MEDIUM,
                buttonStyle = ButtonStyle.Primary,
                buttonType = ButtonType.Solid,
            ),
            iconSettings = IconSettings(
                startIconRes = R.drawable.declare_a_move_button_icon,
                tint = Color.White,
            ),
            text = stringResource(R.string.declare_a_move_button),
            onClick = onClick,
        )
    }
}


@Composable
fun SwitchCountryBottomBarEnablePreview() {
    // Builds a RewardedAction with the single value DECLARE_A_MOVE. Both callbacks keep their
    // no-op defaults, so tapping the close circle or the button here has no effect.
    RewardedActionScreen(
        action = MarketingVoucherData.RewardedAction(listOf(RewardedActionValue.DECLARE_A_MOVE)),
    )

}
