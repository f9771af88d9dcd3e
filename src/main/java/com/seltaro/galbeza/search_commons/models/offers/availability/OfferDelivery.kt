/*
 * Carries one delivery promise as four display strings and writes them to a parcel in declaration
 * order, which the private constructor reads back in the same order.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
/**
 * An availability promise specific to the 'delivery' channel
 */
@JsonClass(generateAdapter = true)
data class OfferDelivery(val description: String?, val priceLabel: String, val promiseLabel: String, val animationLabel: String?) : Parcelable {

    /**
     * description and animationLabel may come back null, but priceLabel and promiseLabel are
     * asserted non-null, so a null in either of those slots throws.
     */
    private constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(priceLabel)
        out.writeString(promiseLabel)
        out.writeString(animationLabel)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferDelivery> {
            override fun createFromParcel(`in`: Parcel) = OfferDelivery(`in`)
            override fun newArray(size: Int): Array<OfferDelivery?> = arrayOfNulls(size)
        }
    }
}
