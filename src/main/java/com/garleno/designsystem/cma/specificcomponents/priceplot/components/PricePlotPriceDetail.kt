/*
 * Lays out a price plot's pricing as a top-start column: the price block first, then up to three
 * optional text lines, then eco-part rows. Eco-part clicks go back to the caller along with the
 * clicked item.
 */
package com.garleno.designsystem.cma.specificcomponents.priceplot.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.specificcomponents.CmaPrice
import ui.cma.models.PricePlotEcoPartUi
import ui.cma.models.PricePlotUi

@Composable
internal fun PricePlotPriceDetailComponent(
    pricePlotUi: PricePlotUi,
    onEcoPartClick: (PricePlotEcoPartUi) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The price block is always drawn, whatever the optional fields hold.
        CmaPrice(
            crossedOutPrice = pricePlotUi.crossedOutPrice,
            price = pricePlotUi.currentPrice,
            priceSize = pricePlotUi.priceSize,
        )
        // Null and blank values, such as "  ", are both skipped, so no empty text line takes up
        // space; the discount date and the legal notice below follow the same rule.
        pricePlotUi.secondaryPrice?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                style = ADSTypography.typography.body.copy(ColorPalettes.neutralPalette().contentColor),
            )
        }
        pricePlotUi.discountDate?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                style = ADSTypography.typography.body.copy(ColorPalettes.neutralPalette().contentColor),
            )
        }
        pricePlotUi.advancedLegalNotice?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                style = ADSTypography.typography.body.copy(ColorPalettes.neutralPalette().contentColor),
            )
        }
        // When showEcoPart is false the list is ignored even if it has items; a null list also
        // draws no rows.
        val ecoPartsToShow = if (pricePlotUi.showEcoPart) pricePlotUi.ecoParts else null
        ecoPartsToShow?.forEach { ecoPart ->
            if (ecoPart.label != null)
                // Entries with a null label draw nothing; each row's click passes its own ecoPart
                // to onEcoPartClick.
                PricePlotEcoPartComponent(label = ecoPart.label) {
                    onEcoPartClick(ecoPart)
                }
        }
    }
}
