/*
 * Wraps an optional list of review media and parcels it as a presence flag, then a count, then
 * each item as a Serializable. CREATOR reverses that layout, restoring either null or a list of
 * the same size.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewsMedias(

    val result: List<ReviewMedia>? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsMedias> =
            object : Parcelable.Creator<ReviewsMedias> {
                override fun createFromParcel(source: Parcel): ReviewsMedias {
                    // A leading flag marks whether a list follows, then its size
                    return ReviewsMedias(
                        if (source.readInt() == 0) null else ArrayList<ReviewMedia>().apply {
                            for (i in 0 until source.readInt()) {
                                // Items pass through Java serialization, so each read builds a new
                                // ReviewMedia object instead of returning the writer's instance.
                                add(source.readSerializable() as ReviewMedia)
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<ReviewsMedias?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, p1: Int) {
        // An empty list writes flag 1 and size 0, so it comes back as an empty list, not null.
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(result.size)
            for (item in result) {
                dest.writeSerializable(item)
            }
        }
    }
}
