/*
 * Wraps a count and an optional list of Offer objects, read from JSON by a Moshi adapter and
 * carried through Parcel. The count is stored as given and is never derived from items. In the
 * parcel, the count comes first, then a presence flag for items, then the list size and each Offer
 * written by Offer.writeToParcel.
 */
package com.seltaro.galbeza.search_commons.models.offers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffersResult(
        val count: Int,
        val items: List<Offer>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OffersResult> {
        override fun createFromParcel(parcel: Parcel): OffersResult {
            return OffersResult(parcel)
        }

        override fun newArray(size: Int): Array<OffersResult?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    private constructor(parcel: Parcel): this(
        parcel.readInt(),    // count
        if (parcel.readInt()==0) null else ArrayList<Offer>().apply {
            // Runs only after a non-zero flag: it reads the size, then that many Offers through
            // Offer.CREATOR.
            repeat(parcel.readInt()) {
                add(Offer.CREATOR.createFromParcel(parcel))
            }
        }     // items
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(count)
            if (items==null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                items.forEach {offer ->
                    offer.writeToParcel(this, flags)
                }
            }
        }
    }
}
