/*
 * Holds one discount on an offer, with its date range, amounts, unit types and legal texts, and
 * can be built from JSON through a Moshi-generated adapter or passed between Android components as
 * a Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order. Each nullable number is written behind an int flag, so the
 * reader knows whether a value follows.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class at compile time, so JSON keys must match the
 * constructor parameter names.
 */
@JsonClass(generateAdapter = true)
data class Discount(val discountStartDate: Date?,
                    val discountEndDate: Date?,
                    val discountUnitType: String?,
                    val discountExpression: String?,
                    val discountLegalNotices: String?,
                    val discountValue: Double?,
                    val initialPrice: Double?,
                    val discountPrice: Float?,
                    val unitType: String?,
                    val formattedDate: String?,
                    val advancedLegalMention: String?) : Parcelable {
    /**
     * The Android runtime finds this object by the CREATOR name when it rebuilds a Discount from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            // Arguments are read in exactly the order writeToParcel writes them; moving, adding or
            // removing one field on only one side shifts every later read onto the wrong bytes.
            return Discount(
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(discountStartDate)
            writeSerializable(discountEndDate)
            writeString(discountUnitType)
            writeString(discountExpression)
            writeString(discountLegalNotices)
            // Flag 0 means null and nothing else is written, flag 1 means a value follows; for
            // discountValue 20.0 the parcel gets 1 then 20.0, and the reader reads that double
            // only after seeing 1.
            if (discountValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(discountValue)
            }
            if (initialPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(initialPrice)
            }
            // discountPrice is a Float, so it uses writeFloat, which matches readFloat on the
            // reading side.
            if (discountPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(discountPrice)
            }
            writeString(unitType)
            writeString(formattedDate)
            writeString(advancedLegalMention)
        }
    }
}
