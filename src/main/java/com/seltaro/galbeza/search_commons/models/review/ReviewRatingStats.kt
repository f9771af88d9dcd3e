/*
 * Counts reviews for each star rating from one to five, taken from JSON by a generated Moshi
 * adapter and parcelled as five consecutive ints with no length or tag.
 */
package com.seltaro.galbeza.search_commons.models.review

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReviewRatingStats(
    val ratingValue1: Int = 0,
    val ratingValue2: Int = 0,
    val ratingValue3: Int = 0,
    val ratingValue4: Int = 0,
    val ratingValue5: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Order is the only key, since the reader takes the ints back in the same sequence.
        // Reordering either side would shift every count, for example moving the one-star count
        // into the two-star field.
        dest.writeInt(ratingValue1)
        dest.writeInt(ratingValue2)
        dest.writeInt(ratingValue3)
        dest.writeInt(ratingValue4)
        dest.writeInt(ratingValue5)
    }

    companion object CREATOR : Parcelable.Creator<ReviewRatingStats> {
        override fun createFromParcel(parcel: Parcel): ReviewRatingStats {
            return ReviewRatingStats(
                ratingValue1 = parcel.readInt(),
                ratingValue2 = parcel.readInt(),
                ratingValue3 = parcel.readInt(),
                ratingValue4 = parcel.readInt(),
                ratingValue5 = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ReviewRatingStats?> = arrayOfNulls(size)
    }
}
