/*
 * Shows a variant block as a column: the label, then image thumbnails when there are any, then a
 * small count caption when there are text values. Each optional part is left out when its list is
 * null or empty, so the column can shrink to the label alone.
 */
package com.garleno.designsystem.cma.specificcomponents.variant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import resources.CmaComponentStrings

@Composable
fun CmaVariant(
    label: String,
    imageValues: List<ImageListItemUi>?,
    textValues: List<String>?
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp2),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            textAlign = TextAlign.Left,
            style = ADSTypography.getTypography().bodyLarge
        )
        // Null and empty both collapse to null, so the let below runs only for a non-empty list,
        // and CmaVariantPictures never gets an empty list from here.
        val images = if (null == imageValues || imageValues.isEmpty()) null else imageValues
        images?.let { CmaVariantPictures(it) }
        val texts = if (null == textValues || textValues.isEmpty()) null else textValues
        // Only the count is shown: three strings pass 3 into the countLabel format, and the
        // strings themselves are never rendered.
        texts?.let {
            Text(
                text = stringResource(CmaComponentStrings.countLabel, texts.size),
                textAlign = TextAlign.Left,
                style = ADSTypography.getTypography().bodySmall.copy(
                    color = ColorPalettes.neutralPalette().text
                )
            )
        }

    }
}
