/*
 * Draws a full-width card that shows a calculator icon, a caller-supplied label and a trailing
 * chevron, and runs onClickAction when the card is tapped. The caller's modifier is applied first,
 * so its size or padding settings wrap the neutral background. A preview renders the card inside
 * the app theme with sample text.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import resources.R

@Composable
fun CmaProductCalculatorComponent(
    modifier: Modifier = Modifier,
    label: String,
    onClickAction: () -> Unit,
) {
    Box(
        modifier = modifier
            .background(color = ColorPalettes.neutralPalette().color34)
            .fillMaxWidth(),
    ) {
        // Only the Card is clickable, not the surrounding Box, so taps on the background outside
        // the rounded 1dp border do nothing. The card is centred within the full-width box.
        Card(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(onClick = onClickAction),
            shape = RoundedCornerShape(SpacingScale.dp4),
            border = BorderStroke(BorderWidths.dp1, ColorPalettes.neutralPalette().color14),
        ) {
            Row(
                modifier = Modifier.padding(SpacingScale.dp16),
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp12),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both icons have a null content description, so accessibility services skip them
                // and only the label is announced.
                Icon(
                    painter = painterResource(id = R.drawable.ic_calculator),
                    contentDescription = null,
                )
                // weight(1f) gives the label all the width left after both icons and the 12dp
                // gaps, which keeps the chevron at the row's end. Text beyond two lines is cut off
                // rather than making the card taller.
                Text(
                    modifier = Modifier.weight(1f),
                    text = label,
                    color = ColorPalettes.neutralPalette().color41,
                    fontSize = SpScale.sp16,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(SpacingScale.dp16),
                )
            }
        }
    }
}

@Preview
@Composable
fun ProductCalculatorItemPreview() {
    // LMTheme wraps the call so theme-dependent values resolve as they do in the app. The click
    // handler is empty, so tapping in the preview does nothing.
    LMTheme {
        CmaProductCalculatorComponent(
            label = "Outil de pose",
            onClickAction = { },
        )
    }
}
