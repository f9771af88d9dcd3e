/*
 * Lists the kinds of webview error, and parcels each constant as its name string.
 */
package com.seltaro.galbeza.webview.errorscreen.model

import android.os.Parcel
import android.os.Parcelable

enum class ErrorType: Parcelable {
    NOT_FOUND,
    TIMEOUT,
    NO_NETWORK,
    OTHER;

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorType> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ErrorType> {

        override fun createFromParcel(parcel: Parcel): ErrorType {
            // valueOf throws if the name that is read matches no constant, and the !! throws if
            // the string read is null.
            return ErrorType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ErrorType?> {
            return arrayOfNulls(size)
        }
    }
}
