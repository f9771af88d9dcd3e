/*
 * Shows a product's installment-payment offer as a bold label followed by a row of outline
 * buttons, one for each payment simulation the offer carries (PayPal and Oney). Each button hands
 * its own simulation object to the caller's click callback, so the caller decides what to do with
 * it. When the offer is null nothing is drawn. A preview renders the component inside the app
 * theme with sample data.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.search_commons.models.offers.OfferSimulation
import com.seltaro.galbeza.search_commons.models.offers.OneySimulation
import com.seltaro.galbeza.search_commons.models.offers.PaypalSimulation
import com.seltaro.galbeza.search_commons.models.offers.Simulation

@Composable
fun CmaProductInstallmentComponent(
    modifier: Modifier = Modifier,
    simulation: OfferSimulation?,
    onInstallmentClick: (Simulation) -> Unit,
) {
    // A null offer emits no layout at all, so the caller's modifier and spacing take no space in
    // that case.
    if (simulation != null) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8)) {
            Text(
                text = simulation.label,
                style = ADSTypography.typography.body.copy(fontWeight = FontWeight.Bold)
            )
            // If both simulations are null, the label still shows above an empty row.
            Row(horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8)) {
                // The callback receives the PaypalSimulation itself, which is also a Simulation,
                // so the handler can tell which provider was tapped.
                simulation.paypalSimulation?.let {
                    MozaicOutlineButton(
                        color = ColorPalettes.neutralPalette.main,
                        border = BorderStroke(BorderWidths.dp2, ColorPalettes.neutralPalette.main),
                        onClick = { onInstallmentClick(it) },
                        contentPadding = PaddingValues(SpacingScale.padding)
                    ) {
                        Text(
                            text = "PayPal",
                            style = ADSTypography.typography.body
                        )
                    }
                }
                // Built the same way as the PayPal button. When both simulations are present,
                // PayPal comes first.
                simulation.oneySimulation?.let {
                    MozaicOutlineButton(
                        color = ColorPalettes.neutralPalette.main,
                        border = BorderStroke(BorderWidths.dp2, ColorPalettes.neutralPalette.main),
                        onClick = { onInstallmentClick(it) },
                        contentPadding = PaddingValues(SpacingScale.padding)
                    ) {
                        // Only the Oney label sets an explicit red color. The PayPal label uses
                        // the default text color.
                        Text(
                            text = "Oney", style = ADSTypography.typography.body, color = Color
                                .Red
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun CmaProductInstallmentComponentPreview() {
    LMTheme {
        // The arguments are positional: label, PayPal simulation, Oney simulation. Both
        // simulations are set, so the preview shows both buttons.
        val simulation = OfferSimulation(
            "Éligible en 3x sans frais",
            PaypalSimulation(url = ""),
            OneySimulation(amount = "61", businessTransactionCodes = "3", merchantGuid = "code_offer_oney")
        )
        CmaProductInstallmentComponent(
            simulation = simulation,
            onInstallmentClick = {}
        )
    }
}
