/*
 * Supplies two composable lambdas that render OfferDeliveryItem with lists of OfferDeliveryUi
 * rows, one with six rows and one with two. Each row sets icon, price, description and capacity.
 * Some rows pass null for icon or capacity, so the item is shown both with and without those
 * optional values. Every row passes its values as preformatted strings, including the prices and
 * remaining counts.
 */
package com.seltaro.galbeza.productpage.compose.delivery

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.productpage.model.offer.OfferDeliveryUi

/**
 * Sample data for OfferDeliveryItem at two list lengths. Both previews use the same legal notice and the
 * same neutral background modifier, so only the row count differs.
 */
object OfferDeliveryItemPreviews {
    /**
     * Of the six rows, only the second has a null icon, and only the fourth and sixth carry a
     * capacity ("183 restants" and "188 restants"). Prices mix "Gratuit" with euro amounts, so
     * both free and paid labels appear in the same list.
     */
    val fullPreview: @Composable () -> Unit = {
        OfferDeliveryItem(
            legalNotice = "Livraison en France hors D.O.M et T.O.M",
            items = listOf(
                OfferDeliveryUi(
                    icon = "Sur commande sous 22 jours",
                    price = "Gratuit",
                    description = "Retrait 2h en magasin",
                    capacity = null,
                ),
                OfferDeliveryUi(
                    icon = null,
                    price = "Gratuit",
                    description = "Retrait 1j en magasin",
                    capacity = null,
                ),
                OfferDeliveryUi(
                    icon = "À domicile",
                    price = "8,90€",
                    description = "Livraison dès demain",
                    capacity = null,
                ),
                OfferDeliveryUi(
                    icon = "À domicile",
                    price = "4,90€",
                    description = "Livraison en 3j ouvrés",
                    capacity = "183 restants",
                ),
                OfferDeliveryUi(
                    icon = "À domicile",
                    price = "2,90€",
                    description = "Livraison en 7j ouvrés",
                    capacity = null,
                ),
                OfferDeliveryUi(
                    icon = "À domicile",
                    price = "Gratuit",
                    description = "Livraison en 14j ouvrés",
                    capacity = "188 restants",
                ),
            ),
            modifier = Modifier.background(ColorPalettes.neutralPalette.backgroundColor),
        )
    }

    /**
     * Repeats the first two rows of fullPreview exactly, with the same values in the same order.
     * The only difference between the two previews is therefore the four home-delivery rows left
     * out here.
     */
    val shortPreview: @Composable () -> Unit = {
        OfferDeliveryItem(
            legalNotice = "Livraison en France hors D.O.M et T.O.M",
            items = listOf(
                OfferDeliveryUi(
                    icon = "Sur commande sous 22 jours",
                    price = "Gratuit",
                    description = "Retrait 2h en magasin",
                    capacity = null,
                ),
                OfferDeliveryUi(
                    icon = null,
                    price = "Gratuit",
                    description = "Retrait 1j en magasin",
                    capacity = null,
                ),
            ),
            modifier = Modifier.background(ColorPalettes.neutralPalette.backgroundColor),
        )
    }
}
