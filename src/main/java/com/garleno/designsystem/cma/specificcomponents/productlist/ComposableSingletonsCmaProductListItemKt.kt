package com.garleno.designsystem.cma.specificcomponents.productlist

import androidx.compose.runtime.Composable
import ui.cma.models.DeliveryUi
import ui.cma.models.PricePlotUi
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.garleno.designsystem.cma.specificcomponents.models.ComponentSize
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagTypeUi
import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagUi
import com.garleno.designsystem.cma.specificcomponents.models.ProductLisVariantUI

/**
 * Holds one preview lambda created once and reused. The nested let calls build the price, then the
 * variants, then the deliveries, and pass all three to CmaProductListItem. The first variant has
 * only values and the second only images, so both kinds of variant appear. The deliveries use
 * SUCCESS for the first and third badges and DANGER for the second, so two badge states show in
 * one list. The item has a rating, a rating count, a promo line and a quantity of 1.
 */
object ComposableSingletonsCmaProductListItemKt {
    // Sample product list item content shown in previews
    val previewContent: @Composable () -> Unit = {
            PricePlotUi(
                discountLabel = "-21%",
                description = "Prix valable du 01/01 au 31/12.",
                priceHt = "64.99 / m2",
                priceTtc = "59.99 / m2",
                priceUnit = "i.e. 20.00€ / carton",
                priceTextSize = ComponentSize.Medium,
                priceInfo = "Prix le plus bas pratiqué lors des 30 jours précédents cette offre.",
                flags = listOf(
                    PriceFlagUi(PriceFlagTypeUi.OPE_COM, "Coup de coeur", "")
                ),
                toBeDefinedByDemos = false,
                energyIconUrls = emptyList()
            ).let { price ->
                listOf(
                    ProductLisVariantUI(
                        "variant 1",
                        values = listOf("a", "b", "c"),
                    ),
                    ProductLisVariantUI(
                        "variant 2",
                        images = listOf(
                            ImageListItemUi(
                                id = 1,
                                imageUrl = ""
                            ),
                            ImageListItemUi(
                                id = 2,
                                imageUrl = ""
                            ),
                        )
                    ),
                ).let { variants ->
                    CmaCardBadgeState.SUCCESS.let { state ->
                        listOf(
                            DeliveryUi(
                                "Livraison dès demain",
                                state,
                            ),
                            DeliveryUi(
                                "Livraison dès demain",
                                CmaCardBadgeState.DANGER,
                            ),
                            DeliveryUi(
                                "Livraison dès demain",
                                state,
                            )
                        )
                    }.let { deliveries ->
                        CmaProductListItem(
                            id = "",
                            sku = "123456",
                            title = "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa",
                            imageUrl = null,
                            rating = 4.5f,
                            ratingCount= 14,
                            isEnabled = true,
                            price = price,
                            variants = variants,
                            brandImgUrl = "dexter",
                            promo = "+ 6 offres dès 139.50€",
                            deliveries = deliveries,
                            qtt = 1,
                            onClick = {},
                        )
                    }
                }
            }
    }
}
