/*
 * Draws the price section of a product page as a Compose column. It has a price block built from
 * the optional pricing data, an 8dp spacer, then a delivery block with an optional refund row and
 * an optional delivery row. The functions keep no state. Each click is only forwarded to a
 * caller-supplied callback: the four eco-part rows each call their own no-argument callback, and
 * the refund row passes on the RefundOffer it shows. Every row depends on its data being present,
 * so with nothing present the column shrinks to its padding and the spacer.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.specificcomponents.CmaPriceFlag
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.R
import com.seltaro.galbeza.productpage.model.BlockPriceDataUi
import com.seltaro.galbeza.productpage.widgets.models.BlockDeliveryDataUi
import com.seltaro.galbeza.productpage.widgets.models.RefundOffer
import com.seltaro.galbeza.tech.core.extensions.capitalize
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

@Preview
@Composable
fun CmaProductPricePreview() {
    LMTheme {
    }
}

/**
 * The caller's modifier is extended rather than replaced, so anything it sets comes before the
 * full width and the 8dp vertical padding added here.
 */
@Composable
fun PdpPriceComponent(
    modifier: Modifier = Modifier,
    blockPriceDataUi: BlockPriceDataUi,
    openInformationD3E: () -> Unit,
    openInformationDEA: () -> Unit,
    openInformationAll: () -> Unit,
    openInformationPMCB: () -> Unit,
    openInformationRefund: (RefundOffer) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SpacingScale.dp8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The whole BlockPriceDataUi is passed in, not just pricingUi, because the price block
        // also reads isCustomMade.
        PriceBlock(
            blockPriceDataUi = blockPriceDataUi,
            openInformationD3E = openInformationD3E,
            openInformationDEA = openInformationDEA,
            openInformationAll = openInformationAll,
            openInformationPMCB = openInformationPMCB
        )

        // This spacer is always emitted, so an 8dp gap stays even when both blocks draw nothing.
        Spacer(modifier = Modifier.height(SpacingScale.dp8))

        DeliveryBlock(
            deliveryDataUi = blockPriceDataUi.delivery,
            openInformationRefund = openInformationRefund
        )
    }
}

/**
 * Rows are emitted top to bottom in a fixed order: price flag, custom-made label, crossed-out
 * price, main price, date, legal mention, second price, then the eco-part rows. If pricingUi is
 * null, nothing is drawn, even when isCustomMade is true.
 */
@Composable
private fun PriceBlock(
    blockPriceDataUi: BlockPriceDataUi,
    openInformationD3E: () -> Unit,
    openInformationDEA: () -> Unit,
    openInformationAll: () -> Unit,
    openInformationPMCB: () -> Unit,
) {
    blockPriceDataUi.pricingUi?.let { pricingUi ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Badges are mapped one by one through toPriceFlagUi, so an empty badge list reaches
            // CmaPriceFlag as an empty list.
            CmaPriceFlag(
                badges = pricingUi.badges.map { policy ->
                    policy.toPriceFlagUi()
                },
                discount = pricingUi.discountValue,
            )

            if (blockPriceDataUi.isCustomMade) {
                // The spacer sits inside the condition, so no extra gap appears when the label is
                // hidden.
                Spacer(modifier = Modifier.height(SpacingScale.dp8))
                Text(
                    text = stringResource(id = R.string.pdp_product_made_on_sale_label),
                    style = ADSTypography.typography.bodyTextStyle,
                )
            }

            // The whole crossed-out row and its leading spacer exist only when crossOutPrice is
            // non-null. The unit is struck through as well, so number and unit read as one old
            // price.
            pricingUi.crossOutPrice?.let { crossOutPrice ->
                Spacer(modifier = Modifier.height(SpacingScale.dp8))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both texts use alignByBaseline, which overrides the row's Top alignment for
                    // these children and keeps text of different sizes on one baseline.
                    Text(
                        text = crossOutPrice,
                        modifier = Modifier.alignByBaseline(),
                        style = ADSTypography.typography.textStyle.copy(
                            textDecoration = TextDecoration.LineThrough,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    Text(
                        text = pricingUi.crossOutPriceUnit,
                        modifier = Modifier.alignByBaseline(),
                        style = ADSTypography.typography.textStyle.copy(
                            textDecoration = TextDecoration.LineThrough,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The neutral colour is used only when the price is neither discounted nor
                // highlighted. For example, discounted false and highlighted true gives the warm
                // colour. The same colour is applied to the price and its unit.
                val priceColor = if (!pricingUi.discounted && !pricingUi.highlighted) {
                    ColorPalettes.neutralPalette().color41
                } else ColorPalettes.warmPalette().color23
                Text(
                    text = pricingUi.price,
                    modifier = Modifier.alignByBaseline(),
                    fontSize = SpScale.sp34,
                    color = priceColor,
                    fontWeight = FontWeight.Bold,
                )
                // Unlike the price, the unit has no explicit font size, so it takes the size from
                // the ambient text style. Baseline alignment keeps it level with the 34sp price.
                Text(
                    text = pricingUi.priceUnit,
                    modifier = Modifier.alignByBaseline(),
                    color = priceColor,
                    fontWeight = FontWeight.Bold,
                )
            }

            // The date line needs a non-null value that also passes isNotNullOrBlank. Otherwise no
            // Text is emitted and no empty line takes up space.
            pricingUi.formattedDiscountDate?.takeIf { date -> date.isNotNullOrBlank() }
                ?.let { date ->
                    Text(
                        text = date,
                        style = ADSTypography.typography.bodyTextStyle.copy(
                            color = ColorPalettes.neutralPalette().color28,
                        ),
                    )
                }

            // This uses the same null and isNotNullOrBlank filter as the date line, with the same
            // secondary body style.
            pricingUi.advancedLegalMention?.takeIf { it.isNotNullOrBlank() }?.let {
                Text(
                    text = it,
                    style = ADSTypography.typography.bodyTextStyle.copy(
                        color = ColorPalettes.neutralPalette().color28,
                    ),
                )
            }

            // secondPrice is only checked for emptiness, so a whitespace-only value still renders
            // a line, unlike the date and legal mention above.
            if (pricingUi.secondPrice.isNotEmpty()) {
                Text(
                    text = pricingUi.secondPrice,
                    style = ADSTypography.typography.bodyTextStyle.copy(
                        color = ColorPalettes.neutralPalette().color28,
                    ),
                )
            }

            // Each of the four eco-part rows is checked on its own and wired to its own callback.
            // A row appears whenever its object is non-null, even if its label is null. In that
            // case only the information icon shows, next to empty text. capitalize runs only on a
            // non-null label.
            pricingUi.ecoPartD3E?.let { ecoPart ->
                EcoPartView(label = ecoPart.label?.capitalize(), onClick = { openInformationD3E.invoke() })
            }

            pricingUi.ecoPartDEA?.let { ecoPart ->
                EcoPartView(label = ecoPart.label?.capitalize(), onClick = { openInformationDEA.invoke() })
            }

            pricingUi.ecoPartAll?.let { ecoPart ->
                EcoPartView(label = ecoPart.label?.capitalize(), onClick = { openInformationAll.invoke() })
            }

            pricingUi.ecoPartPMCB?.let { ecoPart ->
                EcoPartView(label = ecoPart.label?.capitalize(), onClick = { openInformationPMCB.invoke() })
            }
        }
    }
}

/**
 * Public, so it can be reused outside this file. The whole row is one click target, and the icon
 * has no content description, so the label text is the only thing describing it.
 */
@Composable
fun EcoPartView(label: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label ?: "",
            style = ADSTypography.typography.bodyTextStyle.copy(
                color = ColorPalettes.neutralPalette().color28,
            ),
        )
        Icon(
            painter = IconCatalog.navigationNotificationInformationIcon().getIcon(),
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().color18,
        )
    }
}

/**
 * Emits up to two independent rows, refund first and then the delivery label. Each row adds its
 * own 8dp top padding, and either or both may be absent.
 */
@Composable
private fun DeliveryBlock(
    deliveryDataUi: BlockDeliveryDataUi,
    openInformationRefund: (RefundOffer) -> Unit,
) {
    // The refund row is clickable only when href passes isNotNullOrBlank and is not the literal
    // text "null". The modifier order is clickable, then padding, then border, so the touch area
    // also covers the 8dp gap above the border.
    deliveryDataUi.refundOffer?.let { refund ->
        val modifier =
            if (refund.href.isNotNullOrBlank() && refund.href != "null") {
                Modifier.clickable { openInformationRefund.invoke(refund) }
            } else Modifier
        Row(
            modifier = modifier
                .padding(top = SpacingScale.dp8)
                .border(
                    width = BorderWidths.dp1,
                    color = ColorPalettes.warmPalette().color23,
                    shape = RoundedCornerShape(SpacingScale.dp12),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = IconCatalog.mediaPdfIcon().getPainter(),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = SpacingScale.dp8, vertical = SpacingScale.dp4),
                tint = ColorPalettes.warmPalette().color23,
            )
            // Weight 1f gives the title all the width left over after the icon, which pushes the
            // optional link label to the row's end.
            Text(
                text = refund.title,
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(top = SpacingScale.dp8, end = SpacingScale.dp8, bottom = SpacingScale.dp8),
                style = ADSTypography.typography.textStyle.copy(
                    color = ColorPalettes.warmPalette().color23,
                ),
            )
            // This repeats the exact condition used for clickability, so the underlined link label
            // shows exactly when tapping the row does something. Keep the two conditions in step
            // if either changes.
            if (refund.href.isNotNullOrBlank() && refund.href != "null") {
                Text(
                    text = stringResource(id = R.string.pdp_rebate_btn_display),
                    modifier = Modifier.padding(end = SpacingScale.dp8),
                    style = ADSTypography.typography.textStyle.copy(
                        textDecoration = TextDecoration.Underline,
                        color = ColorPalettes.warmPalette().color23,
                    ),
                )
            }
        }
    }
    // The delivery row needs both deliveryOffer and its deliveryLabel to be non-null. It is never
    // clickable, and long labels are cut with an ellipsis after two lines.
    deliveryDataUi.deliveryOffer?.deliveryLabel?.let { deliveryLabel ->
        Row(
            modifier = Modifier
                .padding(top = SpacingScale.dp8)
                .border(
                    width = BorderWidths.dp2,
                    color = ColorPalettes.greenPalette().color23,
                    shape = RoundedCornerShape(CompactSpacings.dp6),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = IconCatalog.serviceDeliveryDeliveryHomeIcons().icon24,
                contentDescription = null,
                modifier = Modifier.padding(horizontal = SpacingScale.dp8, vertical = SpacingScale.dp4),
                tint = ColorPalettes.greenPalette().color23,
            )
            Text(
                text = deliveryLabel,
                modifier = Modifier.padding(end = SpacingScale.dp8),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ADSTypography.typography.textStyle.copy(
                    color = ColorPalettes.greenPalette().color23,
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
    }
}
