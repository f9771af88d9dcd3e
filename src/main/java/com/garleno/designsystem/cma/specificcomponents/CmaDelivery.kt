/*
 * Renders a vertical list of delivery offers, each as a coloured status dot followed by a one-line
 * label, plus a preview with two sample offers inside LMTheme. CmaDelivery walks the given
 * DeliveryUi list in order, skips unusable entries, maps each offer's CmaCardBadgeState to a
 * palette colour for the dot and lays the label beside it. It has no state of its own, so the
 * output depends only on the list passed in.
 */
package com.garleno.designsystem.cma.specificcomponents

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import ui.cma.models.DeliveryUi

/**
 * Preview with one SUCCESS and one INFORMATION offer, so two of the dot colours can be checked
 * side by side.
 */
@Preview
@Composable
fun ProductListAvailabilityComponentPreview() {
    LMTheme {
        CmaDelivery(
            listOf(
                DeliveryUi(statusLevel = CmaCardBadgeState.SUCCESS, deliveryLabel = "Livr√© demain"),
                DeliveryUi(
                    statusLevel = CmaCardBadgeState.INFORMATION,
                    deliveryLabel = "Disponible le 7/10"
                )
            )
        )
    }
}

/**
 * The default empty list draws an empty Column with no rows.
 */
@Composable
fun CmaDelivery(deliveryOffers: List<DeliveryUi> = emptyList()) {
    // The 4dp gap is added only between emitted rows, so skipped offers leave no extra space.
    Column(verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4)) {
        deliveryOffers.forEach { deliveryOffer ->
            val deliveryState = deliveryOffer.statusLevel
            val deliveryLabel = deliveryOffer.deliveryLabel
            // An offer is drawn only when it has a status and a non-blank label. For example, a
            // null status or a label of only spaces produces no row at all.
            if (deliveryState != null && !deliveryLabel.isNullOrBlank()) {
                Row(horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8)){
                    // The dot's bottom is aligned with the label's first baseline
                    Canvas(
                        modifier = Modifier
                            .size(SpacingScale.dp8)
                            .alignBy { it.measuredHeight }
                    ) {
                        // Picks the dot colour from the offer's status. Any status not listed here
                        // falls back to the neutral accent colour.
                        val availabilityDotColor = when (deliveryState) {
                            CmaCardBadgeState.SUCCESS -> ColorPalettes.greenPalette().accentColor()
                            CmaCardBadgeState.INFORMATION -> ColorPalettes.bluePalette().mainColor()
                            CmaCardBadgeState.WARNING -> ColorPalettes.slatePalette().mainColor()
                            CmaCardBadgeState.DANGER -> ColorPalettes.warmPalette().mainColor()
                            else -> ColorPalettes.neutralPalette().accentColor()
                        }
                        // With no centre or radius given, the circle fills the 8dp canvas, so it
                        // has a 4dp radius.
                        drawCircle(color = availabilityDotColor)
                    }
                    // weight(1f) gives the label the width left after the dot and the 8dp gap. A
                    // long label is then cut to one line with an ellipsis instead of pushing the
                    // row wider.
                    Text(
                        text = deliveryLabel,
                        modifier = Modifier
                            .alignByBaseline()
                            .weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ADSTypography.typography().bodyStyle
                    )
                }
            }
        }
    }
}
