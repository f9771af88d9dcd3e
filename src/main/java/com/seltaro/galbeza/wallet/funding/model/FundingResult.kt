/*
 * Lists the funding outcomes and parcels each one as its constant name, so it can be carried in a
 * Parcel.
 */
package com.seltaro.galbeza.wallet.funding.model

import android.os.Parcel
import android.os.Parcelable

enum class FundingResult : Parcelable {
    SUCCESS,
    ERROR,
    CANCELED,
    DECLINED;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FundingResult> {
        /**
         * A null string or an unknown name throws instead of returning a value.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<FundingResult?> = arrayOfNulls(size)
    }
}
