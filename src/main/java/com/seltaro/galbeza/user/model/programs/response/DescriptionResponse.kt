/*
 * Holds a title and a text that Moshi reads from JSON and that Android can pass between components
 * as a Parcelable, written and read as title then text.
 */
package com.seltaro.galbeza.user.model.programs.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DescriptionResponse(val title: String, val text: String): Parcelable {
    /**
     * Reads in the same order writeToParcel writes, title then text; a null string in the parcel
     * throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionResponse> {
        override fun createFromParcel(parcel: Parcel): DescriptionResponse {
            return DescriptionResponse(parcel)
        }

        override fun newArray(size: Int): Array<DescriptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
