/*
 * Supplies one fixed composable that lays out the product-page price block with hard-coded sample
 * values: a base and normal price of 64.99, a lower professional price of 59.99, a single
 * price-policy badge, and a delivery block with a refund offer. Because the lambda lives in a val
 * of an object, it is built once and every read returns that same instance. All five click
 * callbacks are empty, so interacting with the rendered component has no effect.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.seltaro.galbeza.productpage.model.BlockPriceDataUi
import com.seltaro.galbeza.productpage.widgets.models.BlockDeliveryDataUi
import com.seltaro.galbeza.productpage.widgets.models.RefundOffer
import com.seltaro.galbeza.search_commons.models.offers.price.PriceBrut
import com.seltaro.galbeza.search_commons.models.product.DeliveryOffer
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadgeType
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.navigation.model.TypeMedia

internal object ComposableSingletonsPdpPriceComponentKt {
    val pdpPriceLambda: @Composable () -> Unit = {
        Column {
            // The three bare nulls after energyClassRate fill, in declaration order, the PricingUi
            // parameters that follow it. The refund title repeats one phrase five times, which
            // gives the component a long string to lay out.
            PdpPriceComponent(
                blockPriceDataUi = BlockPriceDataUi(
                    priceDataUi = PricingUi(
                        priceBrut = PriceBrut(
                            base = 64.99,
                            normal = 64.99,
                            professional = 59.99
                        ),
                        price = "64.99",
                        oldPrice = "64.99",
                        unitPrice = "/ m2",
                        installmentPrice = "i.e. 20.00€",
                        packagePrice = "/ box",
                        validationDate = "*Prix valable jusqu’au 25 Décembre",
                        professionalPrice = "59.99",
                        proPriceApplicable = true,
                        energyClassRate = null,
                        null,
                        null,
                        null,
                        isBond = false,
                        discountRate = "-21%",
                        badgePricePolicy = listOf(
                            PricePolicyBadge(
                                businessProcess = PricePolicyBadgeType.OPE_COM,
                                businessProcessLabel = "Coup de coeur",
                                content = ""
                            )
                        ),
                        unitLabel = "/ m2"
                    ),
                    deliveryDataUi = BlockDeliveryDataUi(
                        refundOffer = RefundOffer(
                            title = "Deuxième article à -50% Deuxième article à -50% Deuxième article à -50% Deuxième article à -50% Deuxième article à -50%",
                            href = "href",
                            labelKey = TypeMedia.PDF
                        ),
                        delivery = DeliveryOffer(text = "delivery")
                    ),
                    displayMedicalMessage = true
                ),
                onClickOnRefundOffered = {},
                onClickAddToCart = {},
                onClickAddToList = {},
                onClickAddToCompare = {},
                onClickEdit = {}
            )
        }
    }
}
