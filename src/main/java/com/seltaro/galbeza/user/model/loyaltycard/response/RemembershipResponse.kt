/*
 * Holds a title and a text, which Moshi can parse and which are written to and rebuilt from an
 * Android Parcel as two strings in a fixed order.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemembershipResponse(
  val title: String,
  val text: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(text)
  }

  companion object CREATOR : Parcelable.Creator<RemembershipResponse> {
    /**
     * Reads the strings in the order writeToParcel wrote them, and since both were non-null, the
     * non-null assertions hold for any parcel written that way.
     */
    override fun createFromParcel(parcel: Parcel): RemembershipResponse {
      return RemembershipResponse(
        parcel.readString()!!,
        parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<RemembershipResponse?> {
      return arrayOfNulls(size)
    }
  }

}
