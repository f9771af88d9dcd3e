/*
 * Holds one composable lambda that renders a single ProductSetItem entirely from literal sample
 * data, reading no parameters or external state. It first builds a PricingUi with gross prices, a
 * promo label, an eco-part line and one price-policy badge. It then builds an Offer with three
 * delivery options and a pricing block whose preview, active and tax-exclusive prices are all
 * 200.0 €. Finally it feeds both into one ProductDescriptionDataUi, which is the only argument
 * given to ProductSetItem.
 */
package com.seltaro.galbeza.productpage.fragments.lot.ui

import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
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

/**
 * Being a Kotlin object, the lambda is created once and reused by every caller, and the internal
 * modifier keeps it visible only inside this module.
 */
internal object ComposableSingletons {
    /**
     * The PricingUi and the Offer carry independent price figures: 64.99 with a "-21%" promo and
     * hasPromo true on one side, and 200.0 € on the other. Which figure appears on screen
     * therefore depends on which field ProductSetItem reads. The single stockStatusInStock value
     * feeds both the store and the kiosk stock status, so both show the AVAILABLE badge with the
     * same "12 disponibles" text. The offer's quantity selector uses its default constructor, and
     * every nullable stock, seller and lead-time field is left null.
     */
    public val lambda: @Composable () -> Unit = {
        val pricingUi = PricingUi(
            priceBrut = PriceBrut(
                productPrice = 64.99,
                tva20 = 64.99,
                tva10 = 59.99,
            ),
            priceBrutString = "64.99",
            pricePerUnitString = "64.99",
            priceUnit = "/ m2",
            priceBeforePronovo = "i.e. 20.00€",
            priceBeforeUnit = "/ box",
            regularPrice = null,
            tva10String = "59.99",
            hasPromo = true,
            ecoPart = EcoPart(
                eco = "Dont XX.00 € eco part mobilier",
                percentage = 2.0f,
                colorHex = null,
                icon = null,
            ),
            pronovoPrice = null,
            pronovoPriceUnit = null,
            towTimesPrice = null,
            isEligibleToCrossedOffPrice = false,
            promoString = "-21%",
            pricePolicyBadges = listOf(
                PricePolicyBadge(
                    type = PricePolicyBadgeType.OPE_COM,
                    label = "Coup de coeur",
                    multipliedItem = "",
                ),
            ),
            cardPrice = "/ m2",
        )
        val stockStatusInStock = CmaCardBadgeState.AVAILABLE
        val offer = Offer(
            offerAvailabilityWeb = OfferAvailabilityWeb(
                lastUpdateXMinutesFromNow = "",
                delivery = listOf(
                    OfferDelivery(
                        type = "Sur commande sous 22 jours",
                        price = "Gratuit",
                        hours = "Retrait 2h en magasin",
                        order = null,
                    ),
                    OfferDelivery(
                        type = "À domicile",
                        price = "8,90€",
                        hours = "Livraison dès demain",
                        order = null,
                    ),
                    OfferDelivery(
                        type = "À domicile",
                        price = "4,90€",
                        hours = "Livraison en 3j ouvrés",
                        order = null,
                    ),
                ),
            ),
            offerQuantity = QuantitySelector(),
            offerDetails = null,
            pricing = Pricing(
                priceTTC = null,
                startPriceTTC = null,
                marginUnit = null,
                margin = null,
                ecoPart = null,
                pronovoProFlag = null,
                previewPrice = Price(
                    amount = 200.0,
                    unit = "€",
                ),
                activePrice = Price(
                    amount = 200.0,
                    unit = "€",
                ),
                activePriceTex = Price(
                    amount = 200.0,
                    unit = "€",
                ),
                salesPriceUnit = null,
            ),
            stockWorkshop = null,
            stockStore = null,
            stockKiosk = null,
            sellerId = null,
            scenarioId = null,
            leadTime = null,
        )
        ProductSetItem(
            productDescription = ProductDescriptionDataUi(
                productId = "80030041",
                imageUrl = null,
                title = "Perceuse sans fil RYOBI 18 V 0 Ah, sans batterie RPD18X-0",
                eanCode = "",
                rating = 2.0f,
                stockStatusLocalStock = 2,
                stockStatusOnlineStock = 2,
                stockStatusUiInStock = 0,
                stockStatusFlag = null,
                pickUpTime = "3 €",
                bannerPromoText = 2.0,
                pricing = pricingUi,
                numberOfReviews = 2,
                stockStatusStore = OfferStockStatus(
                    serverText = "12 disponibles",
                    stockStatus = stockStatusInStock,
                ),
                stockStatusKiosk = OfferStockStatus(
                    serverText = "12 disponibles",
                    stockStatus = stockStatusInStock,
                ),
                offer = offer,
                dimension = null,
                typology = 2,
                color = null,
                isReferenceableStore = true,
            ),
        )
    }
}
