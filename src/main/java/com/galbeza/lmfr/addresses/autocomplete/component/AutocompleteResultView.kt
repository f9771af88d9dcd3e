/*
 * Renders one autocomplete result as a full-width column of up to three text lines followed by a
 * divider. Each of title, subtitle and subtitle2 is drawn only when it is non-null. The title uses
 * the primary neutral colour at 16sp, and both subtitles use the secondary colour at 14sp. The
 * column is padded 16dp on the top and sides but not the bottom, so the divider's own top padding
 * sets the gap before the line.
 */
package com.galbeza.lmfr.addresses.autocomplete.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.autocomplete.AutocompleteResultData
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun AutocompleteResultView(modifier: Modifier = Modifier, data: AutocompleteResultData) {
    Column(
        modifier = modifier.fillMaxWidth().padding(SpacingScale.dp16, SpacingScale.dp16, SpacingScale.dp16, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The tag is the displayed text itself, so tests can locate a line by its content; two
        // lines with equal text get the same tag.
        data.title?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().testTag(it),
                color = ColorPalettes.neutralPalette().primary,
                fontSize = SpScale.sp16,
                fontWeight = FontWeight.Normal,
                fontFamily = ADSTypography.fontFamily,
            )
        }

        data.subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().testTag(it),
                color = ColorPalettes.neutralPalette().secondary,
                fontSize = SpScale.sp14,
                fontWeight = FontWeight.Normal,
                fontFamily = ADSTypography.fontFamily,
            )
        }

        // The second subtitle reuses the subtitle style, so the two lines are visually
        // indistinguishable apart from order.
        data.subtitle2?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().testTag(it),
                color = ColorPalettes.neutralPalette().secondary,
                fontSize = SpScale.sp14,
                fontWeight = FontWeight.Normal,
                fontFamily = ADSTypography.fontFamily,
            )
        }

        // The divider is drawn even when all three texts are null, leaving an item that holds only
        // padding and the line.
        HorizontalDivider(
            modifier = Modifier.padding(top = SpacingScale.dp16),
            thickness = BorderWidths.dp1,
            color = ColorPalettes.neutralPalette().divider,
        )
    }
}
