/*
 * A single name/value pair belonging to a payment redirect, parceled as two strings in a fixed
 * order.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaPaymentRedirectInformationsParams(
    val name: String,
    val value: String,
) : Parcelable {
    /**
     * Nothing but plain strings is written, so no special-content flag is reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaPaymentRedirectInformationsParams> =
            object : Parcelable.Creator<BrirotiaPaymentRedirectInformationsParams> {
                // Called once per list entry by BrirotiaPaymentRedirectInformations, so it must
                // consume exactly two strings; a null read fails the !! check with
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): BrirotiaPaymentRedirectInformationsParams {
                    return BrirotiaPaymentRedirectInformationsParams(
                        name = parcel.readString()!!,
                        value = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<BrirotiaPaymentRedirectInformationsParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
