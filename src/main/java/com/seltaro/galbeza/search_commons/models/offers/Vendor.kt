/*
 * Describes an offer's vendor, parsed from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable. Writer and CREATOR handle four nullable strings, the
 * certified flag as 1 or 0, then the nullable third-party flag, in that fixed order.
 */
package com.seltaro.galbeza.search_commons.models.offers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Vendor(
    val code: String?,
    val name: String?,
    val url: String?,
    val comment: String?,
    val isCertified: Boolean = false,
    val isSoldByAThirdPartyVendor: Boolean?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Vendor> {
        override fun createFromParcel(parcel: Parcel): Vendor {
            return Vendor(
                code = parcel.readString(),
                name = parcel.readString(),
                url = parcel.readString(),
                comment = parcel.readString(),
                isCertified = parcel.readInt() != 0,
                isSoldByAThirdPartyVendor = parcel.readInt().let {
                    // A first int of 0 stands for null; otherwise a second int holds the flag,
                    // nonzero meaning true.
                    if (it == 0) null else parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<Vendor?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcelSend: Parcel, flags: Int) {
        with(parcelSend) {
            writeString(code)
            writeString(name)
            writeString(url)
            writeString(comment)
            writeInt(if (isCertified) 1 else 0)
            // The inner writeInt(1) runs while the outer argument is being evaluated, so true
            // writes 1 then 1, false writes 1 then 0, and null writes only 0.
            writeInt(isSoldByAThirdPartyVendor?.let {
                writeInt(1)
                if (it) 1 else 0
            } ?: 0)
        }
    }
}
