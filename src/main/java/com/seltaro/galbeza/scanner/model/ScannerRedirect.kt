/*
 * Pairs a Scanner with a RedirectResult as one ScannerResult case, and writes both to a Parcel as
 * nested parcelables with the scanner first.
 */
package com.seltaro.galbeza.scanner.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.search_commons.models.Scanner

data class ScannerRedirect(
    val scanner: Scanner,
    val redirect: RedirectResult
) : ScannerResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(scanner, flags)
        parcel.writeParcelable(redirect, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScannerRedirect> {
            // Both reads must follow the write order, scanner then redirect, or each constructor
            // argument would receive the other's data; both use this class's loader and throw on
            // null through the assertions.
            override fun createFromParcel(parcel: Parcel): ScannerRedirect =
                ScannerRedirect(
                    parcel.readParcelable(ScannerRedirect::class.java.classLoader)!!,
                    parcel.readParcelable(ScannerRedirect::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<ScannerRedirect?> =
                arrayOfNulls(size)
        }
    }

}
