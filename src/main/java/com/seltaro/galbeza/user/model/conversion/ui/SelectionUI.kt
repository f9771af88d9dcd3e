/*
 * Represents one selectable option that pairs a points amount with a currency amount. It builds
 * its label text from both amounts and is parceled as four fields: an int, a string, an int and a
 * string.
 */
package com.seltaro.galbeza.user.model.conversion.ui

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency

data class SelectionUI(
    val pointsAmountValue: Int,
    private val pointsAmountUnit: String,
    private val currencyAmountValue: Int,
    private val currencyAmountUnit: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * For example, 10 "EUR" with 1000 "pts" gives "10€ - 1000 pts" in a locale that shows EUR as
     * €.
     */
    val text: String get() = "$amount - $pointsAmountValue $pointsAmountUnit"

    /**
     * Recomputed on each access, and Currency.getInstance throws IllegalArgumentException for an
     * unknown currency code.
     */
    val amount : String get() = "$currencyAmountValue${Currency.getInstance(currencyAmountUnit).symbol}"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pointsAmountValue)
        dest.writeString(pointsAmountUnit)
        dest.writeInt(currencyAmountValue)
        dest.writeString(currencyAmountUnit)
    }

    class Creator : Parcelable.Creator<SelectionUI> {
        /**
         * Reads the values in the same order writeToParcel writes them (int, string, int, string),
         * so the two methods must stay in step.
         */
        override fun createFromParcel(source: Parcel): SelectionUI {
            return SelectionUI(
                pointsAmountValue = source.readInt(),
                pointsAmountUnit = source.readString()!!,
                currencyAmountValue = source.readInt(),
                currencyAmountUnit = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectionUI?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionUI> = Creator()
    }
}
