/*
 * Renders one product list card filled with fixed sample data, for previewing CmaProductListItem.
 * The values are built as a chain of let blocks, and each block hands its result inward. The price
 * block is first: a PricePlotUi with a discount, a crossed-out price, a legal notice and one
 * OPE_COM badge. The variant list comes next: one variant holds text values and the other holds
 * two images whose URLs are empty strings. The delivery list has three entries. The first and
 * third share the SUCCESS state bound to state, and the middle one is DANGER. The innermost block
 * passes all three values to the card. The product image and the seller are left null, and the
 * click action does nothing.
 */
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
 * The lambda is stored as a val on an object, so every reader of previewContent gets the same
 * lambda instance. Its body still rebuilds the price, variant and delivery objects each time it
 * runs, because they are created inside it rather than held as fields.
 */
object ComposableSingletonsCmaProductListItemKt {
    // Sample product list item content shown in previews
    val previewContent: @Composable () -> Unit = {
            PricePlotUi(
                discountLabel = "-21%",
                discountDate = "Prix valable du 01/01 au 31/12.",
                currentPrice = "64.99 / m2",
                crossedOutPrice = "59.99 / m2",
                secondaryPrice = "i.e. 20.00€ / carton",
                priceSize = ComponentSize.Medium,
                advancedLegalNotice = "Prix le plus bas pratiqué lors des 30 jours précédents cette offre.",
                badges = listOf(
                    PriceFlagUi(PriceFlagTypeUi.OPE_COM, "Coup de coeur", "")
                ),
                showEcoPart = false,
                ecoParts = emptyList()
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
                                url = ""
                            ),
                            ImageListItemUi(
                                id = 2,
                                url = ""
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
                            productId = "123456",
                            productName = "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa",
                            imageHref = null,
                            rating = 4.5f,
                            reviewCount = 14,
                            isRefurbished = false,
                            price = price,
                            variants = variants,
                            brandImageHref = "dexter",
                            seller = null,
                            offerSummary = "+ 6 offres dès 139.50€",
                            deliveryOffers = deliveries,
                            quantity = 1,
                            onClickAction = {},
                        )
                    }
                }
            }
    }
}
