/*
 * Holds one eligible product: optional product, pspId and media strings plus its wallet items. It
 * flattens them to a Parcel in the exact order that CREATOR reads them back.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaEligibilityProduct (
    val product: String? = null,
    val pspId: String? = null,
    var media: String? = null,
    val items: List<BrirotiaWalletItem> = emptyList(),
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaEligibilityProduct> =
            object : Parcelable.Creator<BrirotiaEligibilityProduct> {
                override fun createFromParcel(parcel: Parcel): BrirotiaEligibilityProduct {
                    // Unlike the group, these reads keep nulls to match the nullable fields, so a
                    // product written with null strings comes back with the same nulls.
                    val product = parcel.readString()
                    val pspId = parcel.readString()
                    val media = parcel.readString()
                    val itemsSize = parcel.readInt()
                    val items = MutableList(itemsSize) { BrirotiaWalletItem.CREATOR.createFromParcel(parcel) }
                    return BrirotiaEligibilityProduct(product, pspId, media, items)
                }

                override fun newArray(size: Int): Array<BrirotiaEligibilityProduct?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(product)
        out.writeString(pspId)
        out.writeString(media)
        // Items are written back to back with no separator, so this count is the only thing that
        // tells the reader where the item records end.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }
}
