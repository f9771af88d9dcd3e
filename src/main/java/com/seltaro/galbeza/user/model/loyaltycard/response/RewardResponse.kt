/*
 * Holds a reward's label, value, mode, status, expiry and optional code and terms, and flattens
 * them into an Android Parcel field by field. createFromParcel must read the fields in exactly the
 * order writeToParcel writes them, because a Parcel carries no field names.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RewardResponse(
  val label:String,
  val decimalValue: Float,
  val calcMode: String,
  val status: String,
  val endDate: Date,
  val endDateLabel: String,
  val code: CodeResponse?,
  val usage: String?,
  val terms: String?,
  val termsUrl: String?,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(label)
    parcel.writeFloat(decimalValue)
    parcel.writeString(calcMode)
    parcel.writeString(status)
    // The Date is written through Java serialization, and createFromParcel casts it back with as
    // Date.
    parcel.writeSerializable(endDate)
    parcel.writeString(endDateLabel)
    // An int flag records whether a code follows: 0 means the code is null and nothing more is
    // written for it, while 1 means the code's own fields come next, to be read back by
    // CodeResponse.CREATOR.
    if (code == null) {
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      code.writeToParcel(parcel,flags)
    }
    parcel.writeString(usage)
    parcel.writeString(terms)
    parcel.writeString(termsUrl)
  }

  companion object CREATOR : Parcelable.Creator<RewardResponse> {
    override fun createFromParcel(parcel: Parcel): RewardResponse {
      return RewardResponse(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else CodeResponse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<RewardResponse?> {
      return arrayOfNulls(size)
    }
  }
}
