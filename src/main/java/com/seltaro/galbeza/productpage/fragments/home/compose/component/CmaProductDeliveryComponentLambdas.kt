/*
 * Builds two composable lambdas that render CmaProductDeliveryComponent with fixed sample data:
 * one fills every delivery option, the other shows store stock only. Both reuse the same warning
 * message and read the unavailable title and message through stringResource, so they can only run
 * inside a composition. Every click callback is an empty lambda, so neither lambda reacts to taps.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.di.StringResources
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityExpressDeliveryUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityHomeDeliveryUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityStoreUi
import com.seltaro.galbeza.productpage.model.offer.OfferStockAvailabilityUi
import com.seltaro.galbeza.productpage.model.offer.OfferUnavailableUi
import com.seltaro.galbeza.productpage.widgets.models.ParentCategoryDataUi

/**
 * Shared by every stock entry in both lambdas, so editing this text changes all three rendered
 * stock rows at once.
 */
internal val AvailabilityStockWarningMessage =
    "Disponible en quantité chantier - Cet article est vendu uniquement en magasin. - Commandez en magasin puis retirez votre article dès le 10/12/2022"

/**
 * Home, store and express delivery are passed by name, but the OfferUnavailableUi and the three
 * empty callbacks are passed by position. They therefore bind to whatever parameters follow
 * availabilityExpressDelivery in CmaProductDeliveryComponent's declaration order, so reordering
 * those parameters would silently rebind them. The fourth ParentCategoryDataUi argument is given
 * explicitly as null.
 */
internal val cmaProductDeliveryAllOptionsPreview: @Composable (() -> Unit) = {
    CmaProductDeliveryComponent(
        availabilityHomeDelivery = OfferAvailabilityHomeDeliveryUi(
            "Livraison chez vous",
            "Dès le 10–12–2022",
            "Livraison par un transporteur"
        ),
        availabilityStore = OfferAvailabilityStoreUi(
            stockStatus = "À Villeneuve d’Ascq - Lille",
            textButton = "Changer de magasin",
            stockAvailabilities = listOf(
                OfferStockAvailabilityUi(
                    message = AvailabilityStockWarningMessage,
                    cmaStateMessage = CmaCardBadgeState.SUCCESS,
                    storeName = "À Villeneuve d’Ascq - Lille"
                )
            )
        ),
        availabilityExpressDelivery = OfferAvailabilityExpressDeliveryUi(
            "Livraison en 1h",
            "À Villeneuve d’Ascq"
        ),
        OfferUnavailableUi(
            ProductPageItem.CategoryLinkItem(
                ParentCategoryDataUi("parentName", "idParent","categoryName", null),
                {}
            ),
            unavailableTitle = stringResource(id = StringResources.unavailableTitle),
            unavailableMessage = stringResource(id = StringResources.unavailableMessage),
        ),
        {},
        {},
        {}
    )
}

/**
 * Leaves availabilityHomeDelivery out, so the component's declared default applies, and sets
 * express delivery to null. The store section has no stockStatus, so OfferAvailabilityStoreUi's
 * default is used. It carries two identical stock entries to show a multi-entry list.
 * ParentCategoryDataUi takes three arguments here and relies on the default for its fourth.
 */
internal val cmaProductDeliveryStoreOnlyPreview: @Composable (() -> Unit) = {
    CmaProductDeliveryComponent(
        availabilityStore = OfferAvailabilityStoreUi(
            textButton = "Changer de magasin",
            stockAvailabilities = listOf(
                OfferStockAvailabilityUi(
                    message = AvailabilityStockWarningMessage,
                    cmaStateMessage = CmaCardBadgeState.SUCCESS,
                    storeName = "À Villeneuve d’Ascq - Lille"
                ),
                OfferStockAvailabilityUi(
                    message = AvailabilityStockWarningMessage,
                    cmaStateMessage = CmaCardBadgeState.SUCCESS,
                    storeName = "À Villeneuve d’Ascq - Lille"
                )
            )
        ),
        availabilityExpressDelivery = null,
        offerUnavailable = OfferUnavailableUi(
            ProductPageItem.CategoryLinkItem(
                ParentCategoryDataUi("parentName", "idParent", "categoryName"),
                {}
            ),
            unavailableTitle = stringResource(id = StringResources.unavailableTitle),
            unavailableMessage = stringResource(id = StringResources.unavailableMessage),
        ),
        onStoreClick = {},
        onDeliveryClick = {},
        onDeliveryAndInstallClick = {}
    )
}
