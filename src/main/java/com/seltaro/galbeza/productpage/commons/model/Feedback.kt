/*
 * Holds one helpful flag that Moshi serialises to JSON and that crosses Android parcels by hand as
 * a single int, rebuilt through CREATOR.
 */
package com.seltaro.galbeza.productpage.commons.model

import android.os.Parcel
import android.os.Parcelable
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@MoshiSerialized
data class Feedback(
    val helpful: Boolean = false
): Parcelable {
    class Creator : Parcelable.Creator<Feedback> {
        /**
         * Reads the one int that writeToParcel wrote, so the two must stay in step; any non-zero
         * value gives true.
         */
        override fun createFromParcel(parcel: Parcel) = Feedback(parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<Feedback?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (helpful) 1 else 0)
    }
}
