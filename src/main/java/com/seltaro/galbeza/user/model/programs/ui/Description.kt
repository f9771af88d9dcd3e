/*
 * Holds a titled block of text that can be read from JSON through Moshi and passed between Android
 * components as a Parcelable. writeToParcel writes the title and then the text, and Creator reads
 * them back in that same order, so the two must change together.
 */
package com.seltaro.galbeza.user.model.programs.ui

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(
    val title: String,
    val text: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(text)
        }
    }

    /**
     * The !! reads rely on writeToParcel never writing a null string for either field.
     */
    class Creator : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            return Description(
                title = parcel.readString()!!,
                text = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR: Parcelable.Creator<Description> = Creator()
    }
}
