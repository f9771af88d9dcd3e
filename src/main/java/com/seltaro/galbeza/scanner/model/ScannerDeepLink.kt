/*
 * Wraps a RedirectionRemote as one case of ScannerResult and passes it through a Parcel as a
 * single nested parcelable.
 */
package com.seltaro.galbeza.scanner.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote

data class ScannerDeepLink(
    val deepLink: RedirectionRemote,
) : ScannerResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(deepLink, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScannerDeepLink> {
            // Loads the nested object with this class's class loader; if the parcel yields null,
            // the non-null assertion throws instead of building an empty result.
            override fun createFromParcel(parcel: Parcel): ScannerDeepLink =
                ScannerDeepLink(
                    parcel.readParcelable(ScannerDeepLink::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<ScannerDeepLink?> =
                arrayOfNulls(size)
        }
    }
}
