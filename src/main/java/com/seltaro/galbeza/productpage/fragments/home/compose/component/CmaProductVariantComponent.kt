/*
 * Renders a bordered block of product variant tiles and sends taps back to the caller. The public
 * composable keeps at most the first four variants and draws one tile for each, with a divider
 * between neighbouring tiles. Each tile counts its variant's values to decide how it behaves. A
 * variant with more than one value is clickable and uses stronger colours. A tile shows the
 * variant's label, its selected value and a plural counter of the other values. The preview draws
 * the block inside LMTheme with a sample list.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.model.VariantUi
import com.seltaro.galbeza.productpage.model.VariantValueUi

import resources.R

@Composable
fun CmaProductVariantComponent(
    modifier: Modifier = Modifier,
    data: List<VariantUi>,
    onVariantClick: (VariantUi) -> Unit,
) {
    // The one-pixel rounded border wraps the whole block, not each tile, so tiles share a single
    // outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = BorderWidths.dp1,
                color = ColorPalettes.neutralPalette().border,
                shape = RoundedCornerShape(CompactSpacings.dp4),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the first four variants are shown
            val variants = data.take(4)
            // An empty data list draws no tiles and no dividers, which leaves only the empty
            // bordered box.
            if (variants.isNotEmpty()) {
                variants.forEachIndexed { index, variant ->
                    CmaVariantTile(variant, onVariantClick)
                    // Dividers go only between tiles: with three variants, indices 0 and 1 get one
                    // and the last index 2 does not, giving two dividers.
                    if (index < variants.lastIndex) {
                        CmaDivider()
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun CmaVariantBlockPreview() {
    LMTheme {
        CmaProductVariantComponent(
            data = VariantUi.provideList()!!,
            onVariantClick = {},
        )
    }
}

@Composable
private fun CmaVariantTile(
    variantUi: VariantUi,
    onClick: (VariantUi) -> Unit,
) {
    val variantValues: List<VariantValueUi>? = variantUi.values
    // A null values list counts as zero values.
    val selectableVariantsCount: Int = variantValues?.count() ?: 0
    // Zero or one value leaves nothing to choose, so the tile is not clickable.
    val isVariantSelectable = selectableVariantsCount > 1

    // Example: three values give a counter of 2. One value gives 0 and a null list gives -1. The
    // check at the counter text hides both of these.
    val additionalValuesCount: Int = selectableVariantsCount - 1

    val labelStyle = ADSTypography.current.label.copy(color = ColorPalettes.neutralPalette().textSecondary)

    // This colour is shared by the value text and the icon tint, so both dim together when the
    // variant is not selectable.
    val contentColor =
        if (isVariantSelectable) ColorPalettes.neutralPalette().darkest
        else ColorPalettes.neutralPalette().textSecondary

    // The first value flagged as selected is shown. If no value is flagged, or the list is null,
    // the value line shows an empty string.
    val value = variantValues?.firstOrNull { it.selected }?.value ?: ""
    val valueStyle = ADSTypography.current.body.copy(
        color = contentColor,
        fontWeight = FontWeight.Bold,
    )

    val counterStyle =
        ADSTypography.current.caption.copy(color = ColorPalettes.neutralPalette().textSecondary)

    // Only the bottom corners are rounded. The click handler is disabled for non-selectable
    // variants, so their taps are ignored.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color =
                    if (isVariantSelectable) ColorPalettes.neutralPalette().brightest
                    else ColorPalettes.neutralPalette().background,
                shape = RoundedCornerShape(
                    bottomEnd = CompactSpacings.dp4,
                    bottomStart = CompactSpacings.dp4,
                ),
            )
            .clickable(enabled = isVariantSelectable) { onClick(variantUi) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.padding(SpacingScale.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = variantUi.label, style = labelStyle)
            Text(text = value, style = valueStyle)
            Text(
                text = if (additionalValuesCount > 0) {
                    pluralStringResource(
                        id = R.plurals.additional_variant_values,
                        count = additionalValuesCount,
                        additionalValuesCount,
                    )
                } else {
                    ""
                },
                style = counterStyle,
            )
        }
        // The weighted spacer takes the leftover width, which pushes the icon to the end edge of
        // the row.
        Spacer(Modifier.weight(1f))
        // The icon has no content description and is tinted with the shared content colour.
        Icon(
            painterResource(R.drawable.variant_tile_icon),
            contentDescription = null,
            modifier = Modifier.padding(end = SpacingScale.dp16),
            tint = contentColor,
        )
    }
}
