/*
 * Bundles a review filter UI, a page of reviews and an optional next token so they can pass
 * through a Parcel together. The filter is written by its own writeToParcel and read back through
 * its CREATOR, followed by a length-prefixed review list.
 */
package com.seltaro.galbeza.productpage.model.review

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.productpage.model.Review

data class ReviewFilterResult(
    val reviewFilterUi: ReviewFilterUi,
    val reviews: List<Review>,
    val next: String?
) : Parcelable {
    /**
     * The size must come before the reviews so createFromParcel knows how many to read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        reviewFilterUi.writeToParcel(out, flags)
        out.writeInt(reviews.size)
        reviews.forEach { out.writeParcelable(it, flags) }
        out.writeString(next)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewFilterResult> {
            override fun newArray(size: Int): Array<ReviewFilterResult?> = arrayOfNulls(size)

            override fun createFromParcel(it: Parcel): ReviewFilterResult = run {
                // The cast is unchecked because readParcelable returns nullable items; a null
                // review would pass through it.
                @Suppress("UNCHECKED_CAST")
                ReviewFilterResult(
                    ReviewFilterUi.CREATOR.createFromParcel(it),
                    (0 until it.readInt()).map { _ ->
                        it.readParcelable<Review>(ReviewFilterResult::class.java.classLoader)
                    } as List<Review>,
                    it.readString()
                )
            }
        }
    }
}
