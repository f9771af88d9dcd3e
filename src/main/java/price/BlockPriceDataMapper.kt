/*
 * Maps a Product to its price block: pricing from PricingUi.map with the held context, plus
 * delivery data pairing the product's delivery offer with a RefundOffer rebuilt from the product's
 * own.
 */
package price

import android.content.Context
import com.seltaro.galbeza.productpage.model.BlockPriceDataUi
import com.seltaro.galbeza.productpage.widgets.models.BlockDeliveryDataUi
import com.seltaro.galbeza.productpage.widgets.models.RefundOffer
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

/**
 * Builds the price block of a product. A refund offer without an address is left out.
 */
class BlockPriceDataMapper(private val context: Context) {

    /**
     * Always builds a new BlockPriceDataUi; the refund label is label, else alt, else empty, so
     * label null and alt "Info" gives "Info".
     */
    fun map(product: Product): BlockPriceDataUi? =
        BlockPriceDataUi(
            pricingUi = PricingUi.map(product, context),
            delivery = BlockDeliveryDataUi(
                refundOffer = product.refundOffer?.let { media ->
                    media.href?.let { href -> RefundOffer(media.label ?: media.alt.orEmpty(), href, media.type) }
                },
                deliveryOffer = product.deliveryOffer
            ),
            isCustomMade = product.isCustomMade
        )
}
