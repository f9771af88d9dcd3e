/*
 * Renders a design-time preview of ProductSetGraph from hand-written sample data instead of loaded
 * data. ProductSetGraphPreview first builds three ProductDescriptionDataUi entries with identical
 * contents. It then wraps them in a ProductSetState together with a fixed total price label and a
 * normal loader-button status made from the ic_cart drawable and the product_set_add_to_cart
 * string. That state goes straight into ProductSetGraph. No repository, presenter or network call
 * is involved. Because of @PreviewLightDark, the IDE draws the same content twice, once in the
 * light theme and once in the dark one.
 */
package com.seltaro.galbeza.productpage.fragments.lot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaLoaderButton
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.garleno.designsystem.cma.compose.CmaStickyBottom
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.productpage.fragments.lot.ProductSetState
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityWeb
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferDelivery
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferStockStatus
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.PriceBrut
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadgeType
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi

import resources.R

@Composable
@PreviewLightDark
private fun ProductSetGraphPreview() {
    // The list holds three entries with the same reference and the same contents, so a change
    // meant for every row must be made in all three copies. Several arguments are positional among
    // named ones: the 0 and null after featurePictoCount, the null, 2, null before isEmployee, and
    // the unnamed values in EcoPart, Pricing, Offer and OfferDelivery. Kotlin accepts this only
    // when each positional value sits at its own parameter's position. Reordering or inserting
    // constructor parameters could stop compilation or shift values onto another parameter of the
    // same type. The price strings and the numeric PriceBrut values are separate arguments, so
    // editing one does not update the other.
    val items =
        listOf(
            ProductDescriptionDataUi(
                productReference = "80030041",
                brandImage = null,
                designation = "Perceuse sans fil RYOBI 18 V 0 Ah, sans batterie RPD18X-0",
                avisText = "",
                avisNote = 2f,
                nbAvis = 2,
                featurePictoCount = 2,
                0,
                null,
                rayon = "3 €",
                quantity = 2.0,
                pricing =
                    PricingUi(
                        salesPriceDetail =
                            PriceBrut(
                                salesPrice = 64.99,
                                salesPricePerTransactionalUnit = 64.99,
                                salesPricePerPackage = 59.99,
                            ),
                        salesPrice = "64.99",
                        salesPricePerTransactionalUnit = "64.99",
                        salesPricePerTransactionalUnitLabel = "/ m2",
                        salesPricePerPackage = "i.e. 20.00€",
                        salesPricePerPackageLabel = "/ box",
                        discountPercent = null,
                        grossPrice = "59.99",
                        crossedOff = true,
                        ecoPart =
                            EcoPart(
                                label = "Dont XX.00 € eco part mobilier",
                                amount = 2f,
                                null,
                                null,
                            ),
                        discountValidUntil = null,
                        discountRatio = null,
                        expressDelivery = null,
                        hideDiscounPricing = false,
                        discountLabel = "-21%",
                        pricePolicyBadges =
                            listOf(
                                PricePolicyBadge(
                                    badgeType = PricePolicyBadgeType.OPE_COM,
                                    text = "Coup de coeur",
                                    label = "",
                                ),
                            ),
                        salesPricePerPackageLabelSuffix = "/ m2",
                    ),
                rank = 2,
                inventory =
                    OfferStockStatus(
                        text = "12 disponibles",
                        state = CmaCardBadgeState.AVAILABLE,
                    ),
                stockLevel =
                    OfferStockStatus(
                        text = "12 disponibles",
                        state = CmaCardBadgeState.AVAILABLE,
                    ),
                offer =
                    Offer(
                        null,
                        null,
                        null,
                        pricing =
                            Pricing(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                salesPriceTtc =
                                    Price(
                                        value = 200.0,
                                        currency = "€",
                                    ),
                                discountValueTtc =
                                    Price(
                                        value = 200.0,
                                        currency = "€",
                                    ),
                                grossPriceTtc =
                                    Price(
                                        value = 200.0,
                                        currency = "€",
                                    ),
                                null,
                            ),
                        seller = null,
                        delivery = null,
                        stock = null,
                        returnPolicy = null,
                        availability =
                            OfferAvailabilityWeb(
                                web = "",
                                offerDeliveries =
                                    listOf(
                                        OfferDelivery(
                                            title = "Sur commande sous 22 jours",
                                            price = "Gratuit",
                                            description = "Retrait 2h en magasin",
                                            null,
                                        ),
                                        OfferDelivery(
                                            title = "À domicile",
                                            price = "8,90€",
                                            description = "Livraison dès demain",
                                            null,
                                        ),
                                        OfferDelivery(
                                            title = "À domicile",
                                            price = "4,90€",
                                            description = "Livraison en 3j ouvrés",
                                            null,
                                        ),
                                    ),
                            ),
                        quantitySelector = QuantitySelector(),
                    ),
                null,
                2,
                null,
                isEmployee = true,
            ),
            ProductDescriptionDataUi(
                productReference = "80030041",
                brandImage = null,
                designation = "Perceuse sans fil RYOBI 18 V 0 Ah, sans batterie RPD18X-0",
                avisText = "",
                avisNote = 2f,
                nbAvis = 2,
                featurePictoCount = 2,
                0,
                null,
                rayon = "3 €",
                quantity = 2.0,
                pricing =
                    PricingUi(
                        salesPriceDetail =
                            PriceBrut(
                                salesPrice = 64.99,
                                salesPricePerTransactionalUnit = 64.99,
                                salesPricePerPackage = 59.99,
                            ),
                        salesPrice = "64.99",
                        salesPricePerTransactionalUnit = "64.99",
                        salesPricePerTransactionalUnitLabel = "/ m2",
                        salesPricePerPackage = "i.e. 20.00€",
                        salesPricePerPackageLabel = "/ box",
                        discountPercent = null,
                        grossPrice = "59.99",
                        crossedOff = true,
                        ecoPart =
                            EcoPart(
                                label = "Dont XX.00 € eco part mobilier",
                                amount = 2f,
                                null,
                                null,
                            ),
                        discountValidUntil = null,
                        discountRatio = null,
                        expressDelivery = null,
                        hideDiscounPricing = false,
                        discountLabel = "-21%",
                        pricePolicyBadges =
                            listOf(
                                PricePolicyBadge(
                                    badgeType = PricePolicyBadgeType.OPE_COM,
                                    text = "Coup de coeur",
                                    label = "",
                                ),
                            ),
                        salesPricePerPackageLabelSuffix = "/ m2",
                    ),
                rank = 2,
                inventory =
                    OfferStockStatus(
                        text = "12 disponibles",
                        state = CmaCardBadgeState.AVAILABLE,
                    ),
                stockLevel =
                    OfferStockStatus(
                        text = "12 disponibles",
                        state = CmaCardBadgeState.AVAILABLE,
                    ),
                offer =
                    Offer(
                        null,
                        null,
                        null,
                        pricing =
                            Pricing(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                salesPriceTtc =
                                    Price(
                                        value = 200.0,
                                        currency = "€",
                                    ),
                                discountValueTtc =
                                    Price(
                                        value = 200.0,
                                        currency = "€",
                                    ),
                                grossPriceTtc =
                                    Price(
                                        value = 200.0,
                                        currency = "€",
                                    ),
                                null,
                            ),
                        seller = null,
                        delivery = null,
                        stock = null,
                        returnPolicy = null,
                        availability =
                            OfferAvailabilityWeb(
                                web = "",
                                offerDeliveries =
                                    listOf(
                                        OfferDelivery(
                                            title = "Sur commande sous 22 jours",
                                            price = "Gratuit",
                                            description = "Retrait 2h en magasin",
                                            null,
                                        ),
                                        OfferDelivery(
                                            title = "À domicile",
                                            price = "8,90€",
                                            description = "Livraison dès demain",
                                            null,
                                        ),
                                        OfferDelivery(
                                            title = "À domicile",
                                            price = "4,90€",
                                            description = "Livraison en 3j ouvrés",
                                            null,
                                        ),
                                    ),
                            ),
                        quantitySelector = QuantitySelector(),
                    ),
                null,
                2,
                null,
                isEmployee = true,
            ),
            ProductDescriptionDataUi(
                productReference = "80030041",
                brandImage = null,
                designation = "Perceuse sans fil RYOBI 18 V 0 Ah, sans batterie RPD18X-0",
                avisText = "",
                avisNote = 2f,
                nbAvis = 2,
                featurePictoCount = 2,
                0,
                null,
                rayon = "3 €",
                quantity = 2.0,
                pricing =
                    PricingUi(
                        salesPriceDetail =
                            PriceBrut(
                                salesPrice = 64.99,
                                salesPricePerTransactionalUnit = 64.99,
                                salesPricePerPackage = 59.99,
                            ),
                        salesPrice = "64.99",
                        salesPricePerTransactionalUnit = "64.99",
                        salesPricePerTransactionalUnitLabel = "/ m2",
                        salesPricePerPackage = "i.e. 20.00€",
                        salesPricePerPackageLabel = "/ box",
                        discountPercent = null,
                        grossPrice = "59.99",
                        crossedOff = true,
                        ecoPart =
                            EcoPart(
                                label = "Dont XX.00 € eco part mobilier",
                                amount = 2f,
                                null,
                                null,
                            ),
                        discountValidUntil = null,
                        discountRatio = null,
                        expressDelivery = null,
                        hideDiscounPricing = false,
                        discountLabel = "-21%",
                        pricePolicyBadges =
                            listOf(
                                PricePolicyBadge(
                                    badgeType = PricePolicyBadgeType.OPE_COM,
                                    text = "Coup de coeur",
                                    label = "",
                                ),
                            ),
                        salesPricePerPackageLabelSuffix = "/ m2",
                    ),
                rank = 2,
                inventory =
                    OfferStockStatus(
                        text = "12 disponibles",
                        state = CmaCardBadgeState.AVAILABLE,
                    ),
                stockLevel =
                    OfferStockStatus(
                        text = "12 disponibles",
                        state = CmaCardBadgeState.AVAILABLE,
                    ),
                offer =
                    Offer(
                        null,
                        null,
                        null,
                        pricing =
                            Pricing(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                salesPriceTtc =
                                    Price(
                                        value = 200.0,
                                        currency = "€",
                                    ),
                                discountValueTtc =
                                    Price(
                                        value = 200.0,
                                        currency = "€",
                                    ),
                                grossPriceTtc =
                                    Price(
                                        value = 200.0,
                                        currency = "€",
                                    ),
                                null,
                            ),
                        seller = null,
                        delivery = null,
                        stock = null,
                        returnPolicy = null,
                        availability =
                            OfferAvailabilityWeb(
                                web = "",
                                offerDeliveries =
                                    listOf(
                                        OfferDelivery(
                                            title = "Sur commande sous 22 jours",
                                            price = "Gratuit",
                                            description = "Retrait 2h en magasin",
                                            null,
                                        ),
                                        OfferDelivery(
                                            title = "À domicile",
                                            price = "8,90€",
                                            description = "Livraison dès demain",
                                            null,
                                        ),
                                        OfferDelivery(
                                            title = "À domicile",
                                            price = "4,90€",
                                            description = "Livraison en 3j ouvrés",
                                            null,
                                        ),
                                    ),
                            ),
                        quantitySelector = QuantitySelector(),
                    ),
                null,
                2,
                null,
                isEmployee = true,
            ),
        )
    // The total label "412.70 €" is passed as a literal; nothing here adds up the items' prices to
    // produce it. The button status is the Normal case of CmaLoaderButtonStatus, with its icon
    // given as a drawable resource id. Its text is resolved through stringResource at composition
    // time, so the preview shows the string for the configuration the preview renders with. The
    // same state object is used for both the light and the dark rendering.
    ProductSetGraph(
        state =
            ProductSetState(
                items = items,
                salesPrice = "412.70 €",
                buttonStatus =
                    CmaLoaderButtonStatus.Normal(
                        icon = R.drawable.ic_cart,
                        text = stringResource(R.string.product_set_add_to_cart),
                    ),
            ),
    )
}
