/*
 * Pairs a delivery type string with its Promise and parcels them as the type followed by the
 * promise's own fields, nested inline.
 */
package com.seltaro.galbeza.search_commons.models.offers.deprecated

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Delivery(@DeliveryTypeValue val type: String,
                    val promise: Promise) : Parcelable {

    private constructor(`in`: Parcel) : this(
                    `in`.readString()!!,
                    Promise.CREATOR.createFromParcel(`in`)) {

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        // Must follow the type string, because the constructor reads the type first and then hands
        // the same parcel to Promise.CREATOR.
        promise.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Delivery> {
            override fun createFromParcel(`in`: Parcel): Delivery = Delivery(`in`)
            override fun newArray(size: Int): Array<Delivery?> = arrayOfNulls(size)
        }
    }

}
