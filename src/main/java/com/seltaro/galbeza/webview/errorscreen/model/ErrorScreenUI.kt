/*
 * Holds the resource IDs and button flags for an error screen and implements Parcelable by hand so
 * it can be passed in a Bundle or Intent. writeToParcel writes six ints in constructor order, and
 * Creator reads them back in that same order, so the two must be changed together.
 */
package com.seltaro.galbeza.webview.errorscreen.model

import android.os.Parcel
import android.os.Parcelable

data class ErrorScreenUI(
    val title: Int,
    val subtitle: Int,
    val description: Int,
    val image: Int,
    val isReloadButtonAvailable: Boolean = true,
    val isCheckSettingsAvailable: Boolean = false
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorScreenUI> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(title)
            writeInt(subtitle)
            writeInt(description)
            writeInt(image)
            // Booleans are stored as ints, and createFromParcel treats any nonzero value as true.
            writeInt(if (isReloadButtonAvailable) 1 else 0)
            writeInt(if (isCheckSettingsAvailable) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<ErrorScreenUI> {

        override fun createFromParcel(parcel: Parcel): ErrorScreenUI {
            return ErrorScreenUI(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ErrorScreenUI?> {
            return arrayOfNulls(size)
        }
    }
}
