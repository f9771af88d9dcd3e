/*
 * Lays out a product price block in Compose. CmaPricePlot stacks an optional price flag row above
 * the price detail in a centered column, and the preview function feeds it a filled PricePlotUi
 * inside LMTheme. The flag row uses only the badges list and the discount label. The detail
 * component receives the whole PricePlotUi and the eco part click callback unchanged, so whatever
 * the detail shows is decided there rather than here. Nothing is remembered between calls; each
 * recomposition rebuilds the layout from the pricePlotUi passed in.
 */
package com.garleno.designsystem.cma.specificcomponents.priceplot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import ui.cma.models.PricePlotEcoPartUi
import ui.cma.models.PricePlotUi
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.specificcomponents.CmaPriceFlag
import com.garleno.designsystem.cma.specificcomponents.models.ComponentSize
import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagTypeUi
import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagUi
import com.garleno.designsystem.cma.specificcomponents.priceplot.components.PricePlotPriceDetailComponent
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/** A composable function that displays a price plot.
 *
 * @param pricePlotUi The [PricePlotUi] that desribes all the information to be displayed in this composable
 * @param onEcoPartClick Callback invoked when user clicks on the ecoPart badge
 */
@Composable
fun CmaPricePlot(
    pricePlotUi: PricePlotUi,
    onEcoPartClick: (PricePlotEcoPartUi) -> Unit,
) {
    // spacedBy puts the 8 dp gap only between emitted children, so with no badges the detail has
    // no leading gap. CenterHorizontally centers both children across the column width.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Badges + discount percentage
        if (pricePlotUi.badges.isNotEmpty() == true) {
            // discountLabel is passed to CmaPriceFlag as the discount only here, so when badges is empty the flag
            // row and its discount label are skipped together. PricePlotPriceDetail still receives
            // the whole pricePlotUi either way.
            CmaPriceFlag(
                badges = pricePlotUi.badges,
                discount = pricePlotUi.discountLabel,
            )
        }

        // price plot
        PricePlotPriceDetailComponent(
            pricePlotUi = pricePlotUi,
            onEcoPartClick = onEcoPartClick,
        )
    }
}

/**
 * Builds one sample covering all seven flag types other than NONE, including a DISCOUNT entry with
 * a null label, every description empty. It also sets a discount label, a crossed-out price, a
 * secondary price and three eco parts with showEcoPart set to true. A single render therefore
 * draws both the flag row and the detail, and the eco part click is a no-op.
 */
@Composable
fun CmaPricePlotPreview() {
    // Wraps the sample in LMTheme so it renders with that theme's values rather than outside any
    // theme.
    LMTheme {
        // The eco part amount labels are fixed text with XX placeholders. They are not derived
        // from value, so changing one does not update the other.
        CmaPricePlot(
            pricePlotUi =
                PricePlotUi(
                    discountLabel = "10%",
                    discountDate = "10/10/2021",
                    currentPrice = "9€",
                    crossedOutPrice = "10€",
                    secondaryPrice = "soit 100€ par carton",
                    priceSize = ComponentSize.Medium,
                    advancedLegalNotice = "advanced legal notice",
                    badges =
                        listOf(
                            PriceFlagUi(
                                type = PriceFlagTypeUi.DISCOUNT,
                                label = null,
                                description = "",
                            ),
                            PriceFlagUi(
                                type = PriceFlagTypeUi.OPE_COM,
                                label = "Best price",
                                description = "",
                            ),
                            PriceFlagUi(
                                type = PriceFlagTypeUi.DESTOCKING,
                                label = "Destockage",
                                description = "",
                            ),
                            PriceFlagUi(
                                type = PriceFlagTypeUi.GOOD_PURCHASE,
                                label = "Meilleur rapport qualité prix",
                                description = "",
                            ),
                            PriceFlagUi(
                                type = PriceFlagTypeUi.HIGH_QUALITY,
                                label = "Prix Haute Qualité",
                                description = "",
                            ),
                            PriceFlagUi(
                                type = PriceFlagTypeUi.FIRST_PRICE,
                                label = "Primo prezzo",
                                description = "",
                            ),
                            PriceFlagUi(
                                type = PriceFlagTypeUi.STAR_PRODUCT,
                                label = "Prezzo vincente",
                                description = "",
                            ),
                        ),
                    showEcoPart = true,
                    ecoParts =
                        listOf(
                            PricePlotEcoPartUi(
                                label = "Dont XX.00 € eco part mobilier",
                                value = 2.0f,
                                title = "title",
                                description = "description",
                            ),
                            PricePlotEcoPartUi(
                                label = "Dont XX.00 € eco part autre",
                                value = 2.5f,
                                title = "title",
                                description = "description",
                            ),
                            PricePlotEcoPartUi(
                                label = "Dont XX.00 € eco part informatique",
                                value = 1.9f,
                                title = "title",
                                description = "description",
                            ),
                        ),
                ),
            onEcoPartClick = {},
        )
    }
}
