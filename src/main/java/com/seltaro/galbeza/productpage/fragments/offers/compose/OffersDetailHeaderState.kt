/*
 * Header data for the offers screen that can be written to and read from a Parcel. Fields are
 * written in a fixed order and must be read back in that same order.
 */
package com.seltaro.galbeza.productpage.fragments.offers.compose

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

data class OffersDetailHeaderState(
    val mediaUrl: String?,
    val rating: Float?,
    val ref: String?,
    val name: String?,
    val pricingUi: PricingUi?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mediaUrl)
        // A nullable Float has no direct Parcel form, so a flag comes first: a rating of 4.5
        // writes 1 then 4.5, while null writes only 0.
        when (rating) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeFloat(rating)
            }
        }
        out.writeString(ref)
        out.writeString(name)
        // The Parcelable is written along with its class name, so reading it back needs a class
        // loader that can find PricingUi.
        out.writeParcelable(pricingUi, flags)
    }

    /**
     * Returning 0 means no file descriptors are held in the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OffersDetailHeaderState> {
            // Each read mirrors the order used in writeToParcel: the flag is read first, and the
            // float only when the flag is nonzero.
            override fun createFromParcel(parcel: Parcel): OffersDetailHeaderState =
                OffersDetailHeaderState(
                    mediaUrl = parcel.readString(),
                    rating = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    ref = parcel.readString(),
                    name = parcel.readString(),
                    pricingUi = parcel.readParcelable(OffersDetailHeaderState::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<OffersDetailHeaderState?> = arrayOfNulls(size)
        }
    }
}
