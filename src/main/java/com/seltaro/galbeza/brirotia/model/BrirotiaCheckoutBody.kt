/*
 * Holds optional checkout request fields (group list, product, pspId, tokenId) and passes them
 * through an Android Parcel. writeToParcel and createFromParcel use the same four-field order,
 * since no field carries its own marker.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaCheckoutBody(
    val groups: List<String>? = null,
    val product: String? = null,
    val pspId: String? = null,
    val tokenId: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaCheckoutBody> = Creator()
    }

    class Creator : Parcelable.Creator<BrirotiaCheckoutBody> {
        override fun createFromParcel(parcel: Parcel): BrirotiaCheckoutBody {
            return BrirotiaCheckoutBody(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrirotiaCheckoutBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList records a null list distinctly, so createStringArrayList returns null
        // rather than an empty list.
        out.writeStringList(groups)
        out.writeString(product)
        out.writeString(pspId)
        out.writeString(tokenId)
    }
}
