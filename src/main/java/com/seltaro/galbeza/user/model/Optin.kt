/*
 * Pairs a string code with a boolean value so it can be passed in a Parcel. The code is written
 * first, then the flag as 1 or 0, and the parcel constructor reads them back in that order.
 */
package com.seltaro.galbeza.user.model

import android.os.Parcel
import android.os.Parcelable

data class Optin(
      val code: String,
      val value: Boolean
) : Parcelable {

      constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0
      )

      override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeInt(if (value) 1 else 0)
      }

      override fun describeContents(): Int {
            return 0
      }

      /**
       * Naming the companion CREATOR makes Optin.CREATOR a static field on the JVM, where the
       * framework looks for it.
       */
      companion object CREATOR : Parcelable.Creator<Optin> {
            override fun createFromParcel(parcel: Parcel) = Optin(parcel)

            override fun newArray(size: Int): Array<Optin?> = arrayOfNulls(size)
      }
}
