/*
 * Groups a label with up to two optional simulation payloads, a PaypalSimulation and a
 * OneySimulation, read from JSON by a Moshi adapter and carried through Parcel. Each optional
 * payload is preceded by an int flag, 0 for null and 1 for present. The constructor reads the
 * label first, then each flag and payload in the same order.
 */
package com.seltaro.galbeza.search_commons.models.offers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferSimulation(
    val label: String,
    val paypalSimulation: PaypalSimulation? = null,
    val oneySimulation: OneySimulation? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OfferSimulation> {
        override fun createFromParcel(parcel: Parcel): OfferSimulation {
            return OfferSimulation(parcel)
        }

        override fun newArray(size: Int): Array<OfferSimulation?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    /**
     * Each flag is read before deciding whether to call that payload's CREATOR. For example, a
     * parcel holding the label, 0, 1 and one body restores only oneySimulation.
     */
    private constructor(parcel: Parcel): this(
            parcel.readString()!!,    // label
            if (parcel.readInt()==0) null else PaypalSimulation.createFromParcel(parcel), // paypalSimulation
            if (parcel.readInt()==0) null else OneySimulation.createFromParcel(parcel)  // oneySimulation
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(label)
            if (paypalSimulation==null) {
                writeInt(0)
            } else {
                writeInt(1)
                paypalSimulation.writeToParcel(this, flags)
            }
            if (oneySimulation==null) {
                writeInt(0)
            } else {
                writeInt(1)
                oneySimulation.writeToParcel(this, flags)
            }
        }
    }
}
