/*
 * Represents a labelled pill with optional media and a link. It can be parcelled and mapped to
 * CmaPillUi. label and href are non-null, so the reader asserts them with !!, while the nullable
 * media goes through writeParcelable.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.tech.navigation.model.Media
import ui.cma.models.CmaPillUi

data class Pill(
    val label: String,
    val media: Media?,
    val href: String,
) : Parcelable {
    fun toCmaPillUi() = CmaPillUi(label, media, href)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeParcelable(media, flags)
        parcel.writeString(href)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pill> {
            // The order must match writeToParcel: label, then media, then href.
            override fun createFromParcel(parcel: Parcel) = Pill(
                label = parcel.readString()!!,
                media = parcel.readParcelable(Pill::class.java.classLoader),
                href = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Pill>(size)
        }
    }
}
