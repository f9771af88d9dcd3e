/*
 * Holds three objects that each keep a composable lambda rendering one product-page component with
 * fixed sample values: a bought-together pair with a bundle price, a calculator entry and a
 * delivery block. Each lambda builds its UI models inline at composition time and passes them
 * straight to the component, with empty lambdas as its callbacks, so interacting with the rendered
 * sample does nothing. The objects share no state and need no call order. Each lambda is created
 * once, when its object is first accessed, but it can render only when it is invoked inside a
 * composition, since it is marked composable and calls composable functions.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.productpage.model.BoughtTogetherDataUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherProductUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityStoreUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityWebUi
import com.seltaro.galbeza.productpage.model.offer.OfferDeliveryUi
import com.seltaro.galbeza.productpage.model.offer.OfferStockAvailabilityUi
import com.seltaro.galbeza.search_commons.models.BundleProduct
import com.seltaro.galbeza.search_commons.models.BundleProductPrice
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.PriceBrut
import com.seltaro.galbeza.search_commons.models.product.LightReview
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadgeType
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import app.di.DrawableResources
import app.di.StringResources

// Sample content rendering the bought-together component with two products and a bundle price.
object ComposableSingletons {
    /**
     * Renders two products with identical pricing: standard and negotiated price 64.99, fidelity
     * price 59.99 flagged as fidelity-only, one OPE_COM badge and a "-21%" pricing context. The
     * bundle's before and after amounts are both 120.0, so the sample has no gap between the two
     * bundle prices. Inside each PricingUi, the unnamed null and false values bind purely by
     * position between the named arguments, so reordering PricingUi's constructor parameters would
     * silently move them onto other fields.
     */
    val boughtTogetherLambda: (@Composable () -> Unit) = @Composable {
        // The arguments after data are positional: an empty no-argument lambda, two empty
        // three-argument lambdas that ignore their inputs, and a Normal loader-button status.
        // Their order must match BoughtTogetherComponent's parameter order. The button text comes
        // from stringResource, which can only be called during composition; that is why the status
        // is built inside this lambda rather than as a field of the object.
        BoughtTogetherComponent(
            modifier = Modifier.background(color = ColorPalettes.neutralPalette().background),
            data = BoughtTogetherDataUi(
                title = "title",
                product1 = BoughtTogetherProductUi(
                    product = Product(
                        ref = "ref 1",
                        displayName = "name 1",
                        quantity = 1,
                        lightReview = LightReview(nbOfRates = 10, rateAvg = 4.5f),
                        offer = null,
                        stock = null,
                    ),
                    pricing = PricingUi(
                        priceBrut = PriceBrut(64.99, 64.99, 59.99),
                        standardPrice = "64.99",
                        negotiatedPrice = "64.99",
                        pricePattern = "/ m2",
                        negotiatedPriceI2i = "i.e. 20.00€",
                        negotiatedPricePattern = "/ box",
                        null,
                        fidelityPrice1 = "59.99",
                        isFidelityPriceOnly = true,
                        ecoPart = EcoPart("Dont XX.00 € eco part mobilier", 2f, null, null),
                        null,
                        null,
                        null,
                        false,
                        additionalBadges = listOf(
                            PricePolicyBadge(
                                type = PricePolicyBadgeType.OPE_COM,
                                family = "Coup de coeur",
                                copy = ""
                            )
                        ),
                        pricingContext = "-21%",
                        negotiatedPriceUnit = "/ m2",
                    ),
                ),
                product2 = BoughtTogetherProductUi(
                    product = Product(
                        ref = "ref 2",
                        displayName = "name 2",
                        quantity = 1,
                        lightReview = LightReview(nbOfRates = 10, rateAvg = 4.5f),
                        offer = null,
                        stock = null,
                    ),
                    pricing = PricingUi(
                        priceBrut = PriceBrut(64.99, 64.99, 59.99),
                        standardPrice = "64.99",
                        negotiatedPrice = "64.99",
                        pricePattern = "/ m2",
                        negotiatedPriceI2i = "i.e. 20.00€",
                        negotiatedPricePattern = "/ box",
                        null,
                        fidelityPrice1 = "59.99",
                        isFidelityPriceOnly = true,
                        ecoPart = EcoPart("Dont XX.00 € eco part mobilier", 2f, null, null),
                        null,
                        null,
                        null,
                        false,
                        additionalBadges = listOf(
                            PricePolicyBadge(
                                type = PricePolicyBadgeType.OPE_COM,
                                family = "Coup de coeur",
                                copy = ""
                            )
                        ),
                        pricingContext = "-21%",
                        negotiatedPriceUnit = "/ m2",
                    ),
                ),
                bundle = BundleProduct(
                    label = "Les 2 produits pour :",
                    price = BundleProductPrice(
                        before = Price(amount = 120.0, priceUnit = "m2"),
                        after = Price(amount = 120.0, priceUnit = "m2"),
                        unitPrice = "€",
                        strategy = true,
                    ),
                ),
            ),
            {},
            { _, _, _ -> },
            { _, _, _ -> },
            CmaLoaderButtonStatus.Normal(
                icon = DrawableResources.loaderButtonIcon,
                text = stringResource(StringResources.loaderButtonText),
            ),
        )
    }
}

// Sample content rendering the calculator entry component.
object CalculatorComposableSingletons {
    /**
     * Passes the label text directly as uiState and an empty click handler, so tapping the launch
     * action in this sample has no effect.
     */
    val calculatorLambda: (@Composable () -> Unit) = @Composable {
        // Uses the bare Modifier, so the component is shown without the background that the
        // bought-together sample applies.
        CmaProductCalculatorComponent(
            modifier = Modifier,
            uiState = "Calculer ma quantité de parquet",
            onLaunchCalculatorClicked = {},
        )
    }
}

// Sample content rendering the delivery component with store and home delivery options.
object DeliveryComposableSingletons {
    /**
     * Empty callback that takes a String and discards it.
     */
    val lambda2Item1: (String) -> Unit = {}
    /**
     * Empty no-argument callback.
     */
    val lambda2Item2: () -> Unit = {}
    /**
     * Empty no-argument callback, identical in shape to lambda2Item2.
     */
    val lambda2Item3: () -> Unit = {}
    /**
     * Builds store availability with two identical SUCCESS entries for the same delivery point,
     * and web availability with six delivery options. The web options cover the nullable fields:
     * one has a null type, and only two carry stockInformation ("183 restants" and "188
     * restants"). The options mix free pickup with paid home delivery at 8,90€, 4,90€ and 2,90€,
     * plus one free home delivery in 14 working days.
     */
    val lambda1: (@Composable () -> Unit) = @Composable {
        // Every argument is positional: modifier, store availability, web availability, a null
        // fourth value, then three empty callbacks. Their order must match
        // CmaProductDeliveryComponent's parameter order. The lambda2Item fields above are not
        // passed here; new empty lambdas are created inline instead.
        CmaProductDeliveryComponent(
            Modifier,
            OfferAvailabilityStoreUi(
                title = "Changer de magasin",
                stockAvailability = listOf(
                    OfferStockAvailabilityUi(
                        comment = "Disponible en quantité chantier - Cet article est vendu uniquement en magasin. - Commandez en magasin puis retirez votre article dès le 10/12/2022",
                        badge = CmaCardBadgeState.SUCCESS,
                        deliveryPoint = "À Villeneuve d’Ascq - Lille"
                    ),
                    OfferStockAvailabilityUi(
                        comment = "Disponible en quantité chantier - Cet article est vendu uniquement en magasin. - Commandez en magasin puis retirez votre article dès le 10/12/2022",
                        badge = CmaCardBadgeState.SUCCESS,
                        deliveryPoint = "À Villeneuve d’Ascq - Lille"
                    ),
                ),
            ),
            OfferAvailabilityWebUi(
                arrivalDateWebInfo = "Livraison en France hors D.O.M et T.O.M",
                offerDelivery = listOf(
                    OfferDeliveryUi(
                        type = "Sur commande sous 22 jours",
                        infoPrice = "Gratuit",
                        infoDelivery = "Retrait 2h en magasin",
                        stockInformation = null
                    ),
                    OfferDeliveryUi(
                        type = null,
                        infoPrice = "Gratuit",
                        infoDelivery = "Retrait 1j en magasin",
                        stockInformation = "183 restants"
                    ),
                    OfferDeliveryUi(
                        type = "À domicile",
                        infoPrice = "8,90€",
                        infoDelivery = "Livraison dès demain",
                        stockInformation = null
                    ),
                    OfferDeliveryUi(
                        type = "À domicile",
                        infoPrice = "4,90€",
                        infoDelivery = "Livraison en 3j ouvrés",
                        stockInformation = null
                    ),
                    OfferDeliveryUi(
                        type = "À domicile",
                        infoPrice = "2,90€",
                        infoDelivery = "Livraison en 7j ouvrés",
                        stockInformation = "188 restants"
                    ),
                    OfferDeliveryUi(
                        type = "À domicile",
                        infoPrice = "Gratuit",
                        infoDelivery = "Livraison en 14j ouvrés",
                        stockInformation = null
                    ),
                )
            ),
            null,
            {}, {}, {},
        )
    }
}
