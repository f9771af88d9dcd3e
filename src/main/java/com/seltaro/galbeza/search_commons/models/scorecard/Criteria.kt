/*
 * Pairs a required name with an optional value. A generated Moshi adapter fills it from JSON, and
 * it is written to a Parcel as two strings, name first, then value.
 */
package com.seltaro.galbeza.search_commons.models.scorecard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Criteria(
    var name: String,
    var value: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Criteria> {

        override fun createFromParcel(`in`: Parcel): Criteria {
            // Reads follow the write order. A null name read here throws, while a null value
            // passes through unchanged.
            return  Criteria(`in`.readString()!!, `in`.readString())
        }

        override fun newArray(size: Int): Array<Criteria?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }
}
