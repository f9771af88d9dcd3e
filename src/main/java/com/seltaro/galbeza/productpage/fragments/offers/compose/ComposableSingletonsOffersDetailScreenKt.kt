/*
 * Builds an OffersDetailState from two OffersTabState values and hands it to OffersDetailScreen.
 * Its sendEvent is an empty block, so no screen event reaches any handler. Both tab states are
 * written out in full, and each carries the same literal values as the tab state in
 * ComposableSingletonsOffersDetailGraphKt: one header plus offers "1" and "2". All construction
 * happens inside the composable lambda body, since the add-to-cart label is read with
 * stringResource, which only works during composition. The lambda is exposed both as a @JvmField
 * var and through getScreenLambda, and both paths read the same field.
 */
package com.seltaro.galbeza.productpage.fragments.offers.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.AddToCartItem
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityStoreUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityWebUi
import com.seltaro.galbeza.productpage.model.offer.OfferDeliveryUi
import com.seltaro.galbeza.productpage.model.offer.OfferDetailUi
import com.seltaro.galbeza.productpage.model.offer.OfferStockAvailabilityUi
import com.seltaro.galbeza.search_commons.models.offers.Vendor
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart
import com.seltaro.galbeza.search_commons.models.offers.price.PriceBrut
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadgeType
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import app.di.DrawableResources
import app.di.StringResources

// Shared composable lambda of the offers detail screen: a preview filled with sample offers
object ComposableSingletonsOffersDetailScreenKt {
    /**
     * Creates offersState as a local val on every run of the lambda and remembers nothing, so each
     * recomposition builds new state objects. The two OffersTabState arguments are filled with
     * identical literals, so making the tabs differ means editing each block separately. In each
     * tab, offer "1" carries two identical store stock rows plus best-offer, partner-offer,
     * restitution and item-state values. Offer "2" leaves all of those out and relies on
     * OfferDetailUi defaults. Every offer lists six delivery rows, the second with a null mode,
     * and every click or event callback is an empty block.
     */
    @JvmField
    var lambdaScreen: @Composable () -> Unit = {
        val offersState =
            OffersDetailState(
                OffersTabState(
                    OffersDetailHeaderState(
                        "",
                        4.5f,
                        "888888",
                        "Product",
                        PricingUi(
                            PriceBrut(
                                price = 64.99,
                                initialPrix = 64.99,
                                currentPrice = 59.99,
                            ),
                            "64.99",
                            "64.99",
                            "/ m2",
                            "i.e. 20.00\u20ac",
                            "/ box",
                            null,
                            "59.99",
                            true,
                            EcoPart("Dont XX.00 \u20ac eco part mobilier", 2.0f, null, null),
                            null,
                            null,
                            null,
                            false,
                            "-21%",
                            listOf(
                                PricePolicyBadge(
                                    ope = PricePolicyBadgeType.OPE_COM,
                                    zeroEcotaxe = "Coup de coeur",
                                    copricemin = "",
                                ),
                            ),
                            store = "/ m2",
                        ),
                    ),
                    listOf(
                        OfferDetailUi(
                            id = "1",
                            pricing =
                                PricingUi(
                                    PriceBrut(
                                        price = 64.99,
                                        initialPrix = 64.99,
                                        currentPrice = 59.99,
                                    ),
                                    "64.99",
                                    "64.99",
                                    "/ m2",
                                    "i.e. 20.00\u20ac",
                                    "/ box",
                                    null,
                                    "59.99",
                                    true,
                                    EcoPart("Dont XX.00 \u20ac eco part mobilier", 2.0f, null, null),
                                    null,
                                    null,
                                    null,
                                    false,
                                    "-21%",
                                    listOf(
                                        PricePolicyBadge(
                                            ope = PricePolicyBadgeType.OPE_COM,
                                            zeroEcotaxe = "Coup de coeur",
                                            copricemin = "",
                                        ),
                                    ),
                                    store = "/ m2",
                                ),
                            storeRelativeInfo =
                                Vendor(
                                    note = "",
                                    vendorName = "Acme",
                                    partnerId = null,
                                    productRestitution = "Petite \u00e9raflure sur le c\u00f4t\u00e9 droit de la perceuse, l\u2019ensemble du produit reste satisfaisant.",
                                    visa = false,
                                    isUserExpert = false,
                                ),
                            storeStockAvailability =
                                OfferAvailabilityStoreUi(
                                    changeButtonLabel = "Changer de magasin",
                                    stockAvailabilities =
                                        listOf(
                                            OfferStockAvailabilityUi(
                                                statusLabel = "Disponible en quantit\u00e9 chantier - Cet article est vendu uniquement en magasin. - Commandez en magasin puis retirez votre article d\u00e8s le 10/12/2022",
                                                badgeState = CmaCardBadgeState.SUCCESS,
                                                enabledStoreLabel = "\u00c0 Villeneuve d\u2019Ascq - Lille",
                                            ),
                                            OfferStockAvailabilityUi(
                                                statusLabel = "Disponible en quantit\u00e9 chantier - Cet article est vendu uniquement en magasin. - Commandez en magasin puis retirez votre article d\u00e8s le 10/12/2022",
                                                badgeState = CmaCardBadgeState.SUCCESS,
                                                enabledStoreLabel = "\u00c0 Villeneuve d\u2019Ascq - Lille",
                                            ),
                                        ),
                                ),
                            webAvailability =
                                OfferAvailabilityWebUi(
                                    deliveryInfo =
                                        listOf(
                                            OfferDeliveryUi(
                                                mode = "Sur commande sous 22 jours",
                                                cost = "Gratuit",
                                                delay = "Retrait 2h en magasin",
                                                remaining = "183 restants",
                                            ),
                                            OfferDeliveryUi(
                                                mode = null,
                                                cost = "Gratuit",
                                                delay = "Retrait 1j en magasin",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "8,90\u20ac",
                                                delay = "Livraison d\u00e8s demain",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "4,90\u20ac",
                                                delay = "Livraison en 3j ouvr\u00e9s",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "2,90\u20ac",
                                                delay = "Livraison en 7j ouvr\u00e9s",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "Gratuit",
                                                delay = "Livraison en 14j ouvr\u00e9s",
                                                remaining = "188 restants",
                                            ),
                                        ),
                                    header = "Livraison en France hors D.O.M et T.O.M",
                                ),
                            addToCartItem =
                                AddToCartItem(
                                    addToCartStatus =
                                        CmaLoaderButtonStatus.Normal(
                                            iconRes = DrawableResources.addToCartIcon,
                                            label = stringResource(StringResources.addToCartLabel),
                                        ),
                                    showAddToCartIcon = false,
                                    onClickAddToCart = {},
                                ),
                            isBestOffer = true,
                            isPartnerOffer = true,
                            productRestitution = "Petite \u00e9raflure sur le c\u00f4t\u00e9 droit de la perceuse, l\u2019ensemble du produit reste satisfaisant.",
                            itemState = "Bon \u00e9tat",
                            onOfferClick = {},
                        ),
                        OfferDetailUi(
                            id = "2",
                            pricing =
                                PricingUi(
                                    PriceBrut(
                                        price = 64.99,
                                        initialPrix = 64.99,
                                        currentPrice = 59.99,
                                    ),
                                    "64.99",
                                    "64.99",
                                    "/ m2",
                                    "i.e. 20.00\u20ac",
                                    "/ box",
                                    null,
                                    "59.99",
                                    true,
                                    EcoPart("Dont XX.00 \u20ac eco part mobilier", 2.0f, null, null),
                                    null,
                                    null,
                                    null,
                                    false,
                                    "-21%",
                                    listOf(
                                        PricePolicyBadge(
                                            ope = PricePolicyBadgeType.OPE_COM,
                                            zeroEcotaxe = "Coup de coeur",
                                            copricemin = "",
                                        ),
                                    ),
                                    store = "/ m2",
                                ),
                            storeRelativeInfo =
                                Vendor(
                                    note = "",
                                    vendorName = "ThirdParty",
                                    partnerId = "url",
                                    productRestitution = null,
                                    visa = false,
                                    isUserExpert = true,
                                ),
                            webAvailability =
                                OfferAvailabilityWebUi(
                                    deliveryInfo =
                                        listOf(
                                            OfferDeliveryUi(
                                                mode = "Sur commande sous 22 jours",
                                                cost = "Gratuit",
                                                delay = "Retrait 2h en magasin",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = null,
                                                cost = "Gratuit",
                                                delay = "Retrait 1j en magasin",
                                                remaining = "183 restants",
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "8,90\u20ac",
                                                delay = "Livraison d\u00e8s demain",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "4,90\u20ac",
                                                delay = "Livraison en 3j ouvr\u00e9s",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "2,90\u20ac",
                                                delay = "Livraison en 7j ouvr\u00e9s",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "Gratuit",
                                                delay = "Livraison en 14j ouvr\u00e9s",
                                                remaining = "188 restants",
                                            ),
                                        ),
                                    header = "Livraison en France hors D.O.M et T.O.M",
                                ),
                            addToCartItem =
                                AddToCartItem(
                                    addToCartStatus =
                                        CmaLoaderButtonStatus.Normal(
                                            iconRes = DrawableResources.addToCartIcon,
                                            label = stringResource(StringResources.addToCartLabel),
                                        ),
                                    showAddToCartIcon = false,
                                    onClickAddToCart = {},
                                ),
                            onOfferClick = {},
                        ),
                    ),
                    {},
                    {},
                    {},
                    {},
                ),
                OffersTabState(
                    OffersDetailHeaderState(
                        "",
                        4.5f,
                        "888888",
                        "Product",
                        PricingUi(
                            PriceBrut(
                                price = 64.99,
                                initialPrix = 64.99,
                                currentPrice = 59.99,
                            ),
                            "64.99",
                            "64.99",
                            "/ m2",
                            "i.e. 20.00\u20ac",
                            "/ box",
                            null,
                            "59.99",
                            true,
                            EcoPart("Dont XX.00 \u20ac eco part mobilier", 2.0f, null, null),
                            null,
                            null,
                            null,
                            false,
                            "-21%",
                            listOf(
                                PricePolicyBadge(
                                    ope = PricePolicyBadgeType.OPE_COM,
                                    zeroEcotaxe = "Coup de coeur",
                                    copricemin = "",
                                ),
                            ),
                            store = "/ m2",
                        ),
                    ),
                    listOf(
                        OfferDetailUi(
                            id = "1",
                            pricing =
                                PricingUi(
                                    PriceBrut(
                                        price = 64.99,
                                        initialPrix = 64.99,
                                        currentPrice = 59.99,
                                    ),
                                    "64.99",
                                    "64.99",
                                    "/ m2",
                                    "i.e. 20.00\u20ac",
                                    "/ box",
                                    null,
                                    "59.99",
                                    true,
                                    EcoPart("Dont XX.00 \u20ac eco part mobilier", 2.0f, null, null),
                                    null,
                                    null,
                                    null,
                                    false,
                                    "-21%",
                                    listOf(
                                        PricePolicyBadge(
                                            ope = PricePolicyBadgeType.OPE_COM,
                                            zeroEcotaxe = "Coup de coeur",
                                            copricemin = "",
                                        ),
                                    ),
                                    store = "/ m2",
                                ),
                            storeRelativeInfo =
                                Vendor(
                                    note = "",
                                    vendorName = "Acme",
                                    partnerId = null,
                                    productRestitution = "Petite \u00e9raflure sur le c\u00f4t\u00e9 droit de la perceuse, l\u2019ensemble du produit reste satisfaisant.",
                                    visa = false,
                                    isUserExpert = false,
                                ),
                            storeStockAvailability =
                                OfferAvailabilityStoreUi(
                                    changeButtonLabel = "Changer de magasin",
                                    stockAvailabilities =
                                        listOf(
                                            OfferStockAvailabilityUi(
                                                statusLabel = "Disponible en quantit\u00e9 chantier - Cet article est vendu uniquement en magasin. - Commandez en magasin puis retirez votre article d\u00e8s le 10/12/2022",
                                                badgeState = CmaCardBadgeState.SUCCESS,
                                                enabledStoreLabel = "\u00c0 Villeneuve d\u2019Ascq - Lille",
                                            ),
                                            OfferStockAvailabilityUi(
                                                statusLabel = "Disponible en quantit\u00e9 chantier - Cet article est vendu uniquement en magasin. - Commandez en magasin puis retirez votre article d\u00e8s le 10/12/2022",
                                                badgeState = CmaCardBadgeState.SUCCESS,
                                                enabledStoreLabel = "\u00c0 Villeneuve d\u2019Ascq - Lille",
                                            ),
                                        ),
                                ),
                            webAvailability =
                                OfferAvailabilityWebUi(
                                    deliveryInfo =
                                        listOf(
                                            OfferDeliveryUi(
                                                mode = "Sur commande sous 22 jours",
                                                cost = "Gratuit",
                                                delay = "Retrait 2h en magasin",
                                                remaining = "183 restants",
                                            ),
                                            OfferDeliveryUi(
                                                mode = null,
                                                cost = "Gratuit",
                                                delay = "Retrait 1j en magasin",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "8,90\u20ac",
                                                delay = "Livraison d\u00e8s demain",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "4,90\u20ac",
                                                delay = "Livraison en 3j ouvr\u00e9s",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "2,90\u20ac",
                                                delay = "Livraison en 7j ouvr\u00e9s",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "Gratuit",
                                                delay = "Livraison en 14j ouvr\u00e9s",
                                                remaining = "188 restants",
                                            ),
                                        ),
                                    header = "Livraison en France hors D.O.M et T.O.M",
                                ),
                            addToCartItem =
                                AddToCartItem(
                                    addToCartStatus =
                                        CmaLoaderButtonStatus.Normal(
                                            iconRes = DrawableResources.addToCartIcon,
                                            label = stringResource(StringResources.addToCartLabel),
                                        ),
                                    showAddToCartIcon = false,
                                    onClickAddToCart = {},
                                ),
                            isBestOffer = true,
                            isPartnerOffer = true,
                            productRestitution = "Petite \u00e9raflure sur le c\u00f4t\u00e9 droit de la perceuse, l\u2019ensemble du produit reste satisfaisant.",
                            itemState = "Bon \u00e9tat",
                            onOfferClick = {},
                        ),
                        OfferDetailUi(
                            id = "2",
                            pricing =
                                PricingUi(
                                    PriceBrut(
                                        price = 64.99,
                                        initialPrix = 64.99,
                                        currentPrice = 59.99,
                                    ),
                                    "64.99",
                                    "64.99",
                                    "/ m2",
                                    "i.e. 20.00\u20ac",
                                    "/ box",
                                    null,
                                    "59.99",
                                    true,
                                    EcoPart("Dont XX.00 \u20ac eco part mobilier", 2.0f, null, null),
                                    null,
                                    null,
                                    null,
                                    false,
                                    "-21%",
                                    listOf(
                                        PricePolicyBadge(
                                            ope = PricePolicyBadgeType.OPE_COM,
                                            zeroEcotaxe = "Coup de coeur",
                                            copricemin = "",
                                        ),
                                    ),
                                    store = "/ m2",
                                ),
                            storeRelativeInfo =
                                Vendor(
                                    note = "",
                                    vendorName = "ThirdParty",
                                    partnerId = "url",
                                    productRestitution = null,
                                    visa = false,
                                    isUserExpert = true,
                                ),
                            webAvailability =
                                OfferAvailabilityWebUi(
                                    deliveryInfo =
                                        listOf(
                                            OfferDeliveryUi(
                                                mode = "Sur commande sous 22 jours",
                                                cost = "Gratuit",
                                                delay = "Retrait 2h en magasin",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = null,
                                                cost = "Gratuit",
                                                delay = "Retrait 1j en magasin",
                                                remaining = "183 restants",
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "8,90\u20ac",
                                                delay = "Livraison d\u00e8s demain",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "4,90\u20ac",
                                                delay = "Livraison en 3j ouvr\u00e9s",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "2,90\u20ac",
                                                delay = "Livraison en 7j ouvr\u00e9s",
                                                remaining = null,
                                            ),
                                            OfferDeliveryUi(
                                                mode = "\u00c0 domicile",
                                                cost = "Gratuit",
                                                delay = "Livraison en 14j ouvr\u00e9s",
                                                remaining = "188 restants",
                                            ),
                                        ),
                                    header = "Livraison en France hors D.O.M et T.O.M",
                                ),
                            addToCartItem =
                                AddToCartItem(
                                    addToCartStatus =
                                        CmaLoaderButtonStatus.Normal(
                                            iconRes = DrawableResources.addToCartIcon,
                                            label = stringResource(StringResources.addToCartLabel),
                                        ),
                                    showAddToCartIcon = false,
                                    onClickAddToCart = {},
                                ),
                            onOfferClick = {},
                        ),
                    ),
                    {},
                    {},
                    {},
                    {},
                ),
            )
        OffersDetailScreen(
            state = offersState,
            sendEvent = {},
        )
    }

    /**
     * Returns whatever lambdaScreen holds at call time; because the field is a public var, an
     * assignment from anywhere changes what later calls return. The lambda it returns contains six
     * copies of the same PricingUi literal: a header and two offers in each of two tabs. Each copy
     * passes formatted strings such as "64.99", "59.99" and "-21%" beside the PriceBrut numbers,
     * and nothing here derives one from the other. A price edit must therefore change both numbers
     * and strings in all six copies.
     */
    fun getScreenLambda(): @Composable () -> Unit {
        // The returned value has a @Composable type, so it can only be invoked from composable
        // code, which the stringResource calls inside it need anyway.
        return lambdaScreen
    }
}
