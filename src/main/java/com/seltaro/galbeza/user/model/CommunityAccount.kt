/*
 * Wraps a community pseudo as a Parcelable holding a single string. The constructor reads it back
 * with !!, so it relies on writeToParcel having written the non-null pseudo.
 */
package com.seltaro.galbeza.user.model

import android.os.Parcel
import android.os.Parcelable

class CommunityAccount(val pseudo: String) : Parcelable {

    protected constructor(parcel: Parcel) : this(pseudo = parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pseudo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunityAccount> {
            override fun createFromParcel(parcel: Parcel) = CommunityAccount(parcel)
            override fun newArray(size: Int): Array<CommunityAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
