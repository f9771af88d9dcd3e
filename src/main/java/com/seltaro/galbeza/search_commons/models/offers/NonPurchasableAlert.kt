/*
 * Carries a title and text pair that a Moshi-generated adapter reads from JSON, and that travels
 * between Android components as a Parcelable; writeToParcel writes title then text, and the
 * private Parcel constructor reads them back in that same order.
 */
package com.seltaro.galbeza.search_commons.models.offers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonPurchasableAlert (
        val title: String,
        val text: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NonPurchasableAlert> {
        override fun createFromParcel(parcel: Parcel): NonPurchasableAlert {
            return NonPurchasableAlert(parcel) 
        }

        override fun newArray(size: Int): Array<NonPurchasableAlert?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    /**
     * Both strings must be non-null in the parcel, because a null read throws through !!.
     */
    private constructor(parcel: Parcel): this(
            parcel.readString()!!,    // title
            parcel.readString()!!     // text
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(text)
        }
    }
}
