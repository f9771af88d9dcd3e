/*
 * Bundles a review page's overall summary, reviews, filters, sortings, reset link and metadata,
 * and flattens it into a Parcel. writeToParcel writes the two nullable parcelables with
 * writeParcelable, each list as a size followed by its items, and the reset link as a string.
 * CREATOR reads that exact sequence back. Reviews are written inline through Review's own
 * writeToParcel, while filters and sortings go through writeParcelable, so each list must be read
 * with the matching call.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.Sorting
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.tech.core.model.commons.Metadata

data class ReviewResponse(
    val overall: ReviewOverall? = null,
    val reviews: List<Review>,
    val filters: List<Filter>,
    val sortings: List<Sorting>,
    val resetFiltersHref: String,
    val _metadata: Metadata? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewResponse> =
            object : Parcelable.Creator<ReviewResponse> {
                override fun createFromParcel(source: Parcel): ReviewResponse {
                    // Each list is preceded by its size
                    return ReviewResponse(
                        source.readParcelable(ReviewResponse::class.java.classLoader),
                        ArrayList<Review>().apply {
                            // The range bound is read once, before the loop starts, so an empty
                            // list consumes only its zero count.
                            for (i in 0 until source.readInt()) {
                                add(Review.CREATOR.createFromParcel(source))
                            }
                        },
                        ArrayList<Filter>().apply {
                            for (i in 0 until source.readInt()) {
                                // A null item written by writeParcelable reads back as null, and
                                // the cast to Filter then throws.
                                add(source.readParcelable<Filter>(ReviewResponse::class.java.classLoader) as Filter)
                            }
                        },
                        ArrayList<Sorting>().apply {
                            for (i in 0 until source.readInt()) {
                                add(source.readParcelable<Sorting>(ReviewResponse::class.java.classLoader) as Sorting)
                            }
                        },
                        source.readString()!!,
                        source.readParcelable(ReviewResponse::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<ReviewResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        // writeParcelable stores the class name before the fields, which is why the reader must
        // supply a class loader.
        p0.writeParcelable(overall, p1)
        p0.writeInt(reviews.size)
        // Reviews are written without a class name, matching the direct Review.CREATOR calls on
        // the read side.
        reviews.forEach {
            it.writeToParcel(p0, p1)
        }
        p0.writeInt(filters.size)
        filters.forEach {
            p0.writeParcelable(it, p1)
        }
        p0.writeInt(sortings.size)
        sortings.forEach {
            p0.writeParcelable(it, p1)
        }
        p0.writeString(resetFiltersHref)
        p0.writeParcelable(_metadata, p1)
    }
}
