/*
 * Carries a client's reply to a review across Android parcels. writeToParcel emits name,
 * responseSource, date, response and department in that order, then an int flag and, when it is 1,
 * the translation's own fields. CREATOR reads the same sequence back, so any change to one side
 * must be mirrored in the other.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ReviewClientResponse(

    val name: String? = null,

    val responseSource: String? = null,

    val date: Date? = null,

    val response: String? = null,

    val department: String? = null,

    val translation: Translation? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewClientResponse> =
            object : Parcelable.Creator<ReviewClientResponse> {
                override fun createFromParcel(source: Parcel): ReviewClientResponse {
                    // Arguments are positional, so the reads must follow writeToParcel field for
                    // field; reading one out of order shifts every later value.
                    return ReviewClientResponse(
                        source.readString(),
                        source.readString(),
                        source.readSerializable() as Date?,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else Translation.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<ReviewClientResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.writeString(name)
        dest.writeString(responseSource)
        dest.writeSerializable(date)
        dest.writeString(response)
        dest.writeString(department)
        // A leading flag marks whether a translation follows
        if (translation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The translation is written inline with no class name, which is why the reader calls
            // Translation.CREATOR directly instead of readParcelable.
            translation?.writeToParcel(dest, p1)
        }
    }
}
