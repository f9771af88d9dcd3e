/*
 * Holds an optional title, description and Media illustration for premium content. A
 * Moshi-generated adapter reads it from JSON, and hand-written Parcelable methods carry it between
 * Android components, with null fields kept as null through the parcel.
 */
package com.seltaro.galbeza.search_commons

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.seltaro.galbeza.tech.navigation.model.Media
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PremiumContent(
    val title: String?,
    val description: String?,
    val illustration: Media?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeParcelable(illustration, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumContent> = object : Parcelable.Creator<PremiumContent> {
            // Reads the fields in the same order writeToParcel wrote them; reordering either side
            // would swap title and description or misread the illustration.
            override fun createFromParcel(parcel: Parcel): PremiumContent {
                return PremiumContent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(PremiumContent::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<PremiumContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
