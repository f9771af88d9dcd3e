/*
 * Stores a review count and an average rating, both defaulting to zero, and parcels them as an int
 * followed by a float. Creator reads them back in that order, so both sides must change together.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightReview(val reviewCount: Int = 0, val averageReview: Float = 0F) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reviewCount)
        out.writeFloat(averageReview)
    }

    class Creator : Parcelable.Creator<LightReview> {
        override fun createFromParcel(parcel: Parcel): LightReview {
            // A review with no ratings round-trips as 0 and 0.0.
            return LightReview(
                reviewCount = parcel.readInt(),
                averageReview = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<LightReview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LightReview> = Creator()
    }
}
