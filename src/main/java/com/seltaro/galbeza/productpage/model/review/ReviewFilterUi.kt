/*
 * Parcelable holder for review filtering state: a reset link, filter and sorting options, and a
 * count. Each list is written as its size followed by its elements, and CREATOR reads the same
 * fields back in that exact order. ReviewFilterResult relies on this layout by embedding these
 * fields in its own parcel.
 */
package com.seltaro.galbeza.productpage.model.review

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.Sorting

data class ReviewFilterUi(
    val resetFilterHref: String,
    val filters: List<Filter>,
    val sorting: List<Sorting>,
    val count: Int
) : Parcelable {
    /**
     * Order must match createFromParcel: reset link, filter count and filters, sorting count and
     * sortings, then count.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resetFilterHref)
        out.writeInt(filters.size)
        filters.forEach { out.writeParcelable(it, flags) }
        out.writeInt(sorting.size)
        sorting.forEach { out.writeParcelable(it, flags) }
        out.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewFilterUi> {
            override fun newArray(size: Int): Array<ReviewFilterUi?> = arrayOfNulls(size)

            // The reset link is read with !!, so a null string in the parcel throws here.
            override fun createFromParcel(it: Parcel): ReviewFilterUi = run {
                @Suppress("UNCHECKED_CAST")
                ReviewFilterUi(
                    it.readString()!!,
                    (0 until it.readInt()).map { _ -> it.readParcelable<Filter>(ReviewFilterUi::class.java.classLoader) } as List<Filter>,
                    (0 until it.readInt()).map { _ -> it.readParcelable<Sorting>(ReviewFilterUi::class.java.classLoader) } as List<Sorting>,
                    it.readInt()
                )
            }
        }

        /**
         * Shared default with an empty reset link, no options and a zero count.
         */
        val empty: ReviewFilterUi = ReviewFilterUi("", emptyList(), emptyList(), 0)
    }
}
