/*
 * Describes the refurbished condition of an offer: a state string, a label, a title and a list of
 * detail entries, read from JSON by a Moshi adapter and carried through Parcel. writeToParcel
 * writes the three strings, then the detail count, then each detail, and the private Parcel
 * constructor reads them back in that order.
 */
package com.seltaro.galbeza.search_commons.models.offers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OfferRefurbished (
        val offerRefurbishedState: String,
        val label: String,
        val title: String,
        val offerRefurbishedDetails: List<OfferRefurbishedDetail>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OfferRefurbished> {
        override fun createFromParcel(parcel: Parcel): OfferRefurbished {
            return OfferRefurbished(parcel)
        }

        override fun newArray(size: Int): Array<OfferRefurbished?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    private constructor(parcel: Parcel): this(
            parcel.readString()!!,    // offerRefurbishedState
            parcel.readString()!!,    // label
            parcel.readString()!!,    // title
            ArrayList<OfferRefurbishedDetail>().apply {
                // Reads the count first, then hands each element to OfferRefurbishedDetail's
                // companion CREATOR, so a count of 0 gives an empty list. There is no null flag
                // because the list property is non-null.
                repeat(parcel.readInt()) {
                    add(OfferRefurbishedDetail.createFromParcel(parcel))
                }
            }        // offerRefurbishedDetails
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(offerRefurbishedState)
            writeString(label)
            writeString(title)
            writeInt(offerRefurbishedDetails.size)
            offerRefurbishedDetails.forEach {offerRefurbishedDetail ->
                offerRefurbishedDetail.writeToParcel(this, flags)
            }
        }
    }
}
