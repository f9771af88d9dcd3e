/*
 * Wraps one token string as a Parcelable, written and read back as a single string.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcel
import android.os.Parcelable

data class PasswordLogin(
    val tkn: String,
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tkn)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PasswordLogin> {
        /**
         * The !! throws if the parcel holds a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel): PasswordLogin = PasswordLogin(parcel.readString()!!)
        override fun newArray(size: Int): Array<PasswordLogin?> = arrayOfNulls(size)
    }
}
