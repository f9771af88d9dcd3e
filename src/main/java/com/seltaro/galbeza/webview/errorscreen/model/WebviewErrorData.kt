/*
 * Pairs a URL that may be null with an ErrorType, and parcels them in sequence: the URL string
 * first, then the enum's name through ErrorType's own writeToParcel.
 */
package com.seltaro.galbeza.webview.errorscreen.model

import android.os.Parcel
import android.os.Parcelable

data class WebviewErrorData(val url: String?, val errorType: ErrorType) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebviewErrorData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(url)
            errorType.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<WebviewErrorData> {

        override fun createFromParcel(parcel: Parcel): WebviewErrorData {
            // Reads must follow the write order: the URL string first, then ErrorType.CREATOR
            // takes the next string as the enum name.
            return WebviewErrorData(parcel.readString(), ErrorType.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<WebviewErrorData?> {
            return arrayOfNulls(size)
        }
    }
}
