/*
 * Shows a seller label followed by the seller's name in a wrapping row, optionally clickable.
 * CmaSeller styles both texts, and CmaSellerPreview renders a sample instance.
 */
package com.garleno.designsystem.cma.specificcomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.conditional
import resources.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CmaSeller(
    modifier: Modifier = Modifier,
    onClickListener: (() -> Unit)? = null,
    sellerName: String
) {
    // Both texts share a row of at most two items, so the name sits beside the label when it fits
    // and wraps below it otherwise.
    FlowRow(
        // Only clickable when a listener is given
        modifier = modifier.conditional(onClickListener != null) {
            // The let call gives clickable a non-null listener to use.
            onClickListener?.let { clickListener ->
                this.clickable(onClick = clickListener)
            } ?: Modifier
        },
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 2
    ) {
        // Baseline alignment keeps the label and name on one text line within the row.
        Text(
            text = stringResource(id = R.string.seller_label),
            modifier = Modifier.alignByBaseline(),
            style = ADSTypography.typography.body
                .copy(color = ColorPalettes.neutralPalette().main, fontWeight = FontWeight.SemiBold)
        )
        // uppercase() ignores the device locale, so "Brand" always displays as "BRAND".
        Text(
            text = sellerName.uppercase(),
            modifier = Modifier.alignByBaseline(),
            style = ADSTypography.typography.body
                .copy(color = ColorPalettes.greenPalette().main, fontWeight = FontWeight.SemiBold)
        )
    }
}

@Preview(
    showBackground = true
)
@Composable
fun CmaSellerPreview() {
    // Passing an empty lambda renders the clickable variant.
    CmaSeller(
        sellerName = "Brand",
        onClickListener = {}
    )
}
