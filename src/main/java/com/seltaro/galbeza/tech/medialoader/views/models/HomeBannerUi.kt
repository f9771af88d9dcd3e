/*
 * Carries one banner's text, image and colour settings, and lets Android pass it between
 * components as a Parcel. writeToParcel writes the twelve properties in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so both must change together. The
 * companion's CREATOR is the static field the framework looks up to rebuild instances.
 */
package com.seltaro.galbeza.tech.medialoader.views.models

import android.os.Parcel
import android.os.Parcelable

data class HomeBannerUi (
    val id: String,
    var widgetType: Int = 0,
    val title: String,
    val icoTitle: Int = 0,
    val subTitle: String? = null,
    val description: String? = null,
    val imageRes: Int = 0,
    val imageUrl: String? = null,
    val alpha: Float = 0f,
    val color: Int = 0,
    val backgroundColor: Int = 0,
    val backgroundResource: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(widgetType)
        parcel.writeString(title)
        parcel.writeInt(icoTitle)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeInt(imageRes)
        parcel.writeString(imageUrl)
        parcel.writeFloat(alpha)
        parcel.writeInt(color)
        parcel.writeInt(backgroundColor)
        parcel.writeInt(backgroundResource)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<HomeBannerUi> {
        override fun createFromParcel(parcel: Parcel): HomeBannerUi {
            return HomeBannerUi(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeBannerUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBannerUi> = Creator()
    }
}
