/*
 * Holds the display data for a product sold as a lot and carries it between Android components as
 * a Parcelable. mapBundle returns one only for a non-null product whose isLot flag is set, passing
 * its lots (empty when null) to map, which builds the item descriptions, one media link per lot
 * item and the sale price. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: item count, each item, medias, salesPrice, productSetId, isLot.
 */
package com.seltaro.galbeza.productpage.mappers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi

data class ProductSetDataUi(
    val items: List<ProductDescriptionDataUi>,
    val medias: List<String>,
    val salesPrice: String?,
    val productSetId: String?,
    val isLot: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many items to read back.
        out.writeInt(items.size)
        items.forEach {
            out.writeParcelable(it, flags)
        }

        out.writeStringList(medias)
        out.writeString(salesPrice)
        out.writeString(productSetId)
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        out.writeInt(if (isLot) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductSetDataUi> = Creator()

        @JvmStatic
        fun map(
            item: List<Product>,
            salesPrice: PricingUi?,
            id: String?,
            isLot: Boolean,
            context: Context?
        ): ProductSetDataUi {
            return ProductSetDataUi(
                items = ProductDescriptionDataUi.map(item, context),
                medias = item.mapNotNull {
                    // Takes the first entry of medias and falls back to media; items with neither
                    // are dropped, so medias can be shorter than items.
                    it.medias?.firstOrNull()?.href ?: it.media?.href
                },
                productSetId = id,
                salesPrice = salesPrice?.salePrice,
                isLot = isLot
            )
        }

        @JvmStatic
        fun mapBundle(product: Product?, context: Context?): ProductSetDataUi? {
            product ?: return null

            return if (product.isLot) {
                val lots = product.lots
                map(lots ?: emptyList(), PricingUi.map(product), product.id, isLot = true, context)
            } else {
                null
            }
        }
    }

    class Creator : Parcelable.Creator<ProductSetDataUi> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProductSetDataUi {
            val size = parcel.readInt()
            val items = ArrayList<ProductDescriptionDataUi?>(size)
            repeat(size) {
                items.add(parcel.readParcelable(ProductSetDataUi::class.java.classLoader))
            }
            return ProductSetDataUi(
                items = items as List<ProductDescriptionDataUi>,
                medias = parcel.createStringArrayList()!!,
                salesPrice = parcel.readString(),
                productSetId = parcel.readString(),
                isLot = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductSetDataUi?> {
            return arrayOfNulls(size)
        }
    }
}
