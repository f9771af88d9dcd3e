/*
 * Keeps two composable lambdas in one object, so every caller shares the same instance of each: a
 * divider drawn as a lazy-list item and a fully populated OffersDetailTab. The divider lambda has
 * a LazyItemScope receiver, so it can only be invoked inside a lazy list item. The tab lambda
 * builds its whole OffersTabState (one header and two OfferDetailUi entries) inside its composable
 * body each time it runs. It has to, because the add-to-cart label comes from stringResource,
 * which needs an active composition. Callers reach both lambdas either through the two getters or
 * directly through the JVM fields, and both paths read the same mutable field.
 */
package com.seltaro.galbeza.productpage.fragments.offers.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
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

// Shared composable lambdas of the offers detail graph: the list divider and a sample tab preview
object ComposableSingletonsOffersDetailGraphKt {
    @JvmField
    var lambdaDivider: @Composable LazyItemScope.() -> Unit = {
        CmaDivider(
            color = ColorPalettes.neutralPalette().primary,
            spacing = SpacingScale.dp8,
        )
    }

    /**
     * Renders OffersDetailTab with an OffersTabState built from literals: a header, then offer "1"
     * and offer "2". Offer "1" sets storeStockAvailability with two identical stock rows, sets
     * isBestOffer and isPartnerOffer to true, and carries productRestitution and itemState. Offer
     * "2" omits storeStockAvailability, isBestOffer, isPartnerOffer, productRestitution and
     * itemState, so it gets whatever OfferDetailUi defaults to, and its Vendor has a non-null
     * partnerId and isUserExpert true. Every callback is an empty block, including the four
     * trailing OffersTabState lambdas, onOfferClick and onClickAddToCart, so interactions do
     * nothing.
     */
    @JvmField
    var lambdaTab: @Composable () -> Unit = {
        OffersDetailTab(
            state =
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
    }

    /**
     * Hands out the divider lambda to code that needs it as lazy-list item content. It returns the
     * same object on every call until lambdaDivider is reassigned.
     */
    fun getDividerLambda(): @Composable LazyItemScope.() -> Unit {
        // The field is read when this getter is called, not when the object is initialized, so a
        // reassignment made before the call is what the caller receives.
        return lambdaDivider
    }

    /**
     * Invoking the returned lambda builds new state objects on each run, because nothing in it is
     * wrapped in remember. The same PricingUi literal is written out three times: once in the
     * header and once in each offer. It passes formatted strings such as "64.99" and "59.99" next
     * to the PriceBrut numbers, and nothing here computes one from the other. A price change must
     * therefore touch both the numbers and the strings in all three copies to keep header and
     * offers consistent.
     */
    fun getTabLambda(): @Composable () -> Unit {
        // The lambda type is @Composable, so the compiler only lets callers invoke the returned
        // value from composable code. That is also what the stringResource calls inside it
        // require. In both offers each web availability lists six delivery rows, and the second
        // row has a null mode. The remaining counts sit on the first and last rows for offer "1"
        // and on the second and last rows for offer "2".
        return lambdaTab
    }
}
