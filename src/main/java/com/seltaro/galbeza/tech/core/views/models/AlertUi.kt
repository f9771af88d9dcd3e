/*
 * Alert content that can cross a Parcel. writeToParcel writes the enum name and then three
 * nullable strings, and Creator reads them back in that same order.
 */
package com.seltaro.galbeza.tech.core.views.models

import android.os.Parcel
import android.os.Parcelable

data class AlertUi(
    val type: AlertTypeUi,
    val title: String? = null,
    val subTitle: String? = null,
    val actionTitle: String? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<AlertUi> {
        override fun createFromParcel(parcel: Parcel): AlertUi {
            return AlertUi(
                enumValueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AlertUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertUi> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of these writes must match the reads in createFromParcel.
        out.writeString(type.name)
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(actionTitle)
    }
}
