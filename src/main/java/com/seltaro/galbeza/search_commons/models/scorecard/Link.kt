/*
 * Carries a label and a url, both required. A generated Moshi adapter fills it from JSON, and it
 * goes through a Parcel as two strings, label first.
 */
package com.seltaro.galbeza.search_commons.models.scorecard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Link(
    var label: String,
    var url: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Link> {

        override fun createFromParcel(`in`: Parcel): Link {
            // Both reads must run in write order, and either string coming back null throws.
            return  Link(`in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(url)
    }
}
