/*
 * Carries one communication item and makes it Parcelable by hand: writeToParcel writes the eight
 * fields in declaration order, and Creator reads them back in that same order to rebuild the
 * object.
 */
package com.seltaro.galbeza.brandpage.models

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.tech.navigation.model.Action
import com.seltaro.galbeza.tech.navigation.model.Media

data class CommunicationContent(
    val id: String,
    val title: String,
    val brand: String,
    val description: String,
    val image: Media?,
    val video: Media?,
    val linkLabel: String?,
    val redirect: Action.Redirect?
) : Parcelable {

    /**
     * The write order here must stay the read order in createFromParcel, since reordering one side
     * alone shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(brand)
        parcel.writeString(description)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(video, flags)
        parcel.writeString(linkLabel)
        parcel.writeParcelable(redirect, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommunicationContent> {
        override fun createFromParcel(parcel: Parcel): CommunicationContent {
            // The four !! reads match the non-null String properties written first, so a parcel
            // written by writeToParcel never yields null there.
            return CommunicationContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(CommunicationContent::class.java.classLoader),
                parcel.readParcelable(CommunicationContent::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(CommunicationContent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CommunicationContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationContent> = Creator()
    }
}
