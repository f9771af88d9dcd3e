/*
 * CmaPrice draws a price label with an optional struck-through old price, and the layout depends
 * on the requested size. Small puts both prices side by side on a shared baseline, while Medium
 * and Large stack the old price above the current one. The current price takes the warm palette's
 * strikethrough colour whenever a non-blank old price is given, and the neutral price colour
 * otherwise. The preview functions render each size with and without an old price inside LMTheme.
 */
package com.garleno.designsystem.cma.specificcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.specificcomponents.models.ComponentSize
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun CmaPrice(crossedOutPrice: String?, price: String, priceSize: ComponentSize) {
    // Any size other than Small, Medium and Large falls to the empty else branch, so nothing is
    // drawn for it.
    when (priceSize) {
        ComponentSize.Small -> {
            // alignByBaseline is available only inside a Row scope. Applying it to both texts
            // lines up their text baselines even though the body and price styles may differ in
            // size, which centring alone would not do.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank value such as "" or "  " skips this Text, so the Row then holds only the
                // current price.
                crossedOutPrice?.let { oldPrice ->
                    if (oldPrice.isNotBlank()) {
                        Text(
                            text = oldPrice,
                            modifier = Modifier.alignByBaseline(),
                            style = ADSTypography.typography.body.copy(
                                textDecoration = TextDecoration.LineThrough
                            ),
                        )
                    }
                }

                // The Small branch keeps the price style's own font size and overrides only the
                // colour and weight.
                Text(
                    text = price,
                    modifier = Modifier.alignByBaseline(),
                    style = ADSTypography.typography.price.copy(
                        color = crossedOutPrice?.let { crossedOutPriceNonNull ->
                            if (crossedOutPriceNonNull.isNotBlank())
                                // let returns null only when crossedOutPrice is null, and the
                                // elvis operator then picks the neutral colour. So "79,90€" gives
                                // the warm colour, while both "" and null give the neutral colour.
                                ColorPalettes.warmPalette().strikethroughColor
                            else ColorPalettes.neutralPalette().priceColor
                        } ?: ColorPalettes.neutralPalette().priceColor,
                        fontWeight = FontWeight.Bold
                    ),
                )
            }
        }

        ComponentSize.Medium -> {
            // The old price sits above the current price, and both are aligned to the start edge.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This is the same blank check as in the Small branch; it must stay in step with
                // the colour rule below so the warm colour appears only when an old price is
                // visible.
                crossedOutPrice?.let { oldPrice ->
                    if (oldPrice.isNotBlank()) {
                        Text(
                            text = oldPrice,
                            style = ADSTypography.typography.body.copy(
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }

                // This branch differs from Small in its stacked layout and in forcing
                // FontSizeScale.medium onto the price style.
                Text(
                    text = price, style = ADSTypography.typography.price.copy(
                        color = crossedOutPrice?.let { crossedOutPriceNonNull ->
                            if (crossedOutPriceNonNull.isNotBlank())
                                ColorPalettes.warmPalette().strikethroughColor
                            else ColorPalettes.neutralPalette().priceColor
                        } ?: ColorPalettes.neutralPalette().priceColor,
                        fontSize = FontSizeScale.medium,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }

        // This branch is identical to Medium except that it uses FontSizeScale.large, so any
        // change to the colour or visibility rule has to be made in all three branches.
        ComponentSize.Large -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                crossedOutPrice?.let { oldPrice ->
                    if (oldPrice.isNotBlank()) {
                        Text(
                            text = oldPrice,
                            style = ADSTypography.typography.body.copy(
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }

                Text(
                    text = price, style = ADSTypography.typography.price.copy(
                        color = crossedOutPrice?.let { crossedOutPriceNonNull ->
                            if (crossedOutPriceNonNull.isNotBlank())
                                ColorPalettes.warmPalette().strikethroughColor
                            else ColorPalettes.neutralPalette().priceColor
                        } ?: ColorPalettes.neutralPalette().priceColor,
                        fontSize = FontSizeScale.large,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }

        else -> {}
    }
}

/**
 * The previews come in pairs per size: a null old price shows the neutral colour, and "79,90€"
 * shows the struck-through text and the warm colour.
 */
@PreviewPrice
@Composable
fun CmaPricePreviewSmall() = LMTheme {
    CmaPrice(
        crossedOutPrice = null,
        price = "59,90 €",
        priceSize = ComponentSize.Small
    )
}

@PreviewPriceDiscount
@Composable
fun CmaPricePreviewSmallDiscount() = LMTheme {
    CmaPrice(
        crossedOutPrice = "79,90€",
        price = "59,90 €",
        priceSize = ComponentSize.Small
    )
}

@PreviewPrice
@Composable
fun CmaPricePreviewMedium() = LMTheme {
    CmaPrice(
        crossedOutPrice = null,
        price = "59,90 €",
        priceSize = ComponentSize.Medium
    )
}

@PreviewPriceDiscount
@Composable
fun CmaPricePreviewMediumDiscount() = LMTheme {
    CmaPrice(
        crossedOutPrice = "79,90€",
        price = "59,90 €",
        priceSize = ComponentSize.Medium
    )
}

@PreviewPrice
@Composable
fun CmaPricePreviewLarge() = LMTheme {
    CmaPrice(
        crossedOutPrice = null,
        price = "59,90 €",
        priceSize = ComponentSize.Large
    )
}

@PreviewPriceDiscount
@Composable
fun CmaPricePreviewLargeDiscount() = LMTheme {
    CmaPrice(
        crossedOutPrice = "79,90€",
        price = "59,90 €",
        priceSize = ComponentSize.Large
    )
}
