/*
 * Pairs a detail with a state string and two counts. The detail is flattened inline before the
 * other fields, so Creator rebuilds it first with the detail's own CREATOR, and both share one
 * read position in the Parcel.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.os.Parcel
import android.os.Parcelable

data class ProductAvailabilityUi(
    val detail: ProductAvailabilityDetail,
    val state: String,
    val quantity: Int,
    val externalQuantity: Int
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No presence flag is written, because detail is non-null, unlike the nullable
        // availability that DeliveryDataUi guards with one.
        detail.writeToParcel(out, flags)
        out.writeString(state)
        out.writeInt(quantity)
        out.writeInt(externalQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductAvailabilityUi> {
        override fun createFromParcel(parcel: Parcel): ProductAvailabilityUi {
            return ProductAvailabilityUi (
                ProductAvailabilityDetail.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductAvailabilityUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductAvailabilityUi> = Creator()

    }

}
