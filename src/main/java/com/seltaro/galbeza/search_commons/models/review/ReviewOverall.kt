/*
 * Summarises a product's reviews as averages, counts and an optional per-star breakdown. A
 * generated Moshi adapter parses it and falls back to the zero or null defaults, and the fields go
 * into a Parcel in a fixed order that createFromParcel mirrors.
 */
package com.seltaro.galbeza.search_commons.models.review

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReviewOverall(
    val averageOverallRating: Float = 0f,
    val recommendedCount: Int = 0,
    val totalReviewCount: Int = 0,
    val recommendedPercentage: Float = 0f,
    val ratingStatistic: ReviewRatingStats? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeFloat(averageOverallRating)
        dest.writeInt(recommendedCount)
        dest.writeInt(totalReviewCount)
        dest.writeFloat(recommendedPercentage)
        // A null breakdown writes only an int 0 after the four numbers. Otherwise a 1 is followed
        // by the five star counts written inline with no class name, so reading calls
        // ReviewRatingStats.createFromParcel directly.
        if (ratingStatistic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ratingStatistic.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReviewOverall> {
        override fun createFromParcel(parcel: Parcel): ReviewOverall {
            return ReviewOverall(
                averageOverallRating = parcel.readFloat(),
                recommendedCount = parcel.readInt(),
                totalReviewCount = parcel.readInt(),
                recommendedPercentage = parcel.readFloat(),
                ratingStatistic = if (parcel.readInt() == 0) null else ReviewRatingStats.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ReviewOverall?> = arrayOfNulls(size)
    }
}
