/*
 * Renders a compact price block: an optional custom-made line, the main price with its unit, an
 * optional struck-through former price, an optional secondary price line, and up to three eco-part
 * entries. All text comes from a PricingUi model. The three click lambdas are only passed on to
 * the matching eco-part components, so the composable keeps no state of its own.
 */
package com.seltaro.galbeza.search_commons.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.specificcomponents.priceplot.components.PricePlotEcoPartComponent
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

/**
 * The main price and unit use the warm highlight color if pricingUi is discounted or highlighted,
 * and the neutral strong color only when both flags are false; both are aligned by baseline so the
 * larger price and smaller unit share a text line.
 */
@Composable
fun CmaProductPriceLite(
    pricingUi: PricingUi,
    isCustomMade: Boolean,
    onD3EClick: ()->Unit,
    onDEAClick: ()->Unit,
    onAllClick: ()->Unit,
    ) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The custom-made line is a fixed string resource, placed first in the column so it sits
        // above the price row.
        if(isCustomMade) {
            Text(text = stringResource(id = com.seltaro.galbeza.resources2.R.string.screen_product_pricing_sur_mesure_sub))
        }

        // prix
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // prix
            Text(text = pricingUi.price,
                modifier = Modifier.alignByBaseline(),
                color = if(!pricingUi.discounted && !pricingUi.highlighted)ColorPalettes.neutralPalette().textStrong
                else ColorPalettes.warmPalette().textHighlight,
                fontSize = FontSizeScale.large,
                fontWeight = FontWeight.Bold
                )

            // unit
            Text(text = pricingUi.priceUnit,
                modifier = Modifier.alignByBaseline(),
                color = if(!pricingUi.discounted && !pricingUi.highlighted)ColorPalettes.neutralPalette().textStrong
                else ColorPalettes.warmPalette().textHighlight,
                fontWeight = FontWeight.Bold
                )

            // prix barré
            pricingUi.crossOutPrice?.run {
                // Reached only when crossOutPrice is non-null; an empty string still adds the 8dp
                // gap. The nested row is itself baseline-aligned so the struck-through amount
                // lines up with the main price, and a null crossOutPriceUnit is drawn as an empty
                // struck-through text.
                Spacer(modifier = Modifier.width(SpacingScale.dp8))
                Row(
                    modifier = Modifier.alignByBaseline(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //prix barré
                    Text(
                        text = this@run,
                        modifier = Modifier.alignByBaseline(),
                        style = ADSTypography.typography.body.copy(
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                    //unit
                    Text(
                        text = pricingUi.crossOutPriceUnit?:"",
                        modifier = Modifier.alignByBaseline(),
                        style = ADSTypography.typography.body.copy(
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
            }
        }

        // second price
        if(pricingUi.secondPrice.isNotEmpty()) {
            // secondPrice is non-null here, so an empty string is what hides this caption line.
            Text(text = pricingUi.secondPrice,
                style = ADSTypography.typography.caption.copy(
                    color = ColorPalettes.neutralPalette().textWeak
                )
                )
        }

        // eco part

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Each eco-part entry appears only when both the part and its label are non-null, and
            // each gets its own callback, so a tap on the D3E entry calls onD3EClick only; the
            // entries stack in the fixed order D3E, DEA, All.
            pricingUi.ecoPartD3E?.label?.run {
                PricePlotEcoPartComponent(
                   label=this,
                   onClick= onD3EClick
                )
            }

            pricingUi.ecoPartDEA?.label?.run {
                PricePlotEcoPartComponent(
                    label=this,
                    onClick= onDEAClick
                )
            }

            pricingUi.ecoPartAll?.label?.run {
                PricePlotEcoPartComponent(
                    label=this,
                    onClick= onAllClick
                )
            }
        }
    }
}

@Preview
@Composable
fun CmaProductPriceLitePreview(
) {
    LMTheme() {
    }
}
