/*
 * Holds a "see more" link and footnote strings. A generated Moshi adapter fills it from JSON, and
 * writeToParcel flattens it into a Parcel with the link's fields first, then the footnotes.
 */
package com.seltaro.galbeza.search_commons.models.scorecard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdditionalInformation(
    var seeMore: Link,
    val footnotes: List<String> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AdditionalInformation> {

        override fun createFromParcel(`in`: Parcel): AdditionalInformation {
            // Reads must follow the write order: the Link's two strings, then the list. A null
            // list read back becomes an empty one.
            return  AdditionalInformation(`in`.let(Link.CREATOR::createFromParcel), `in`.createStringArrayList() ?: listOf())
        }

        override fun newArray(size: Int): Array<AdditionalInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        seeMore.writeToParcel(dest, flags)
        dest.writeStringList(footnotes)
    }
}
