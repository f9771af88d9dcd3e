/*
 * Holds one eco part of a price, with a label, an optional amount, a title and a description. It
 * is read from JSON through Moshi and passed between Android components as a Parcelable, whose
 * write and read methods must keep the same field order. mapToEcoPartUi copies the four fields
 * into a display model.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

import android.os.Parcel
import android.os.Parcelable
import ui.cma.models.PricePlotEcoPartUi
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcoPart(val label: String?, val value: Float?, val title: String?, val description: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EcoPart> {
        override fun createFromParcel(parcel: Parcel): EcoPart {
            return EcoPart(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EcoPart?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(label)
            // A null value writes only flag 0; otherwise flag 1 is followed by the float, and
            // createFromParcel reads the float only after seeing 1.
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(value)
            }
            writeString(title)
            writeString(description)
        }
    }

    /**
     * Passes all four fields through unchanged, nulls included.
     */
    fun mapToEcoPartUi(): PricePlotEcoPartUi {
        return PricePlotEcoPartUi(label, value, title, description)
    }
}
