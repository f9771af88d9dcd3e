/*
 * Holds the display data for a points-to-currency conversion offer: it formats point counts and
 * fills a description template, and it writes itself to and rebuilds itself from an Android
 * Parcel. The optional PredictiveRewardUI and each SelectionUI are written through their own
 * writeToParcel and read back through their CREATORs, inside this object's byte stream. Because a
 * Parcel is read strictly in sequence, Creator must read every value in exactly the order
 * writeToParcel writes it. Nullable fields are preceded by a 1/0 presence flag.
 */
package com.seltaro.galbeza.user.model.conversion.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import res.DurationPlurals
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

data class PointConversionUI(
    val predictiveReward: PredictiveRewardUI?,
    val missingPoints: Int?,
    private val pointsAmountValue: Int,
    private val pointsAmountUnit: String,
    private val currencyAmountValue: Int,
    private val currencyAmountUnit: String,
    private val durationUnit: DurationUnit,
    private val durationValue: Int,
    val activationCode: String,
    val selections: List<SelectionUI>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Returns null when missingPoints is null; otherwise the same text that formatPoints produces.
     */
    fun formatMissingPoints(): String? = missingPoints?.let { formatPoints(it) }

    /**
     * Uses the default-locale number format with a non-breaking space as the grouping separator,
     * so a long number cannot wrap across lines; in a locale that groups by thousands, 12500 with
     * unit "pts" gives "12 500 pts".
     */
    fun formatPoints(points : Int) : String = (NumberFormat.getInstance() as DecimalFormat).apply {
        val symbols = DecimalFormatSymbols().apply { groupingSeparator = '\u00a0' }
        decimalFormatSymbols = symbols
    }.format(points) + " $pointsAmountUnit"

    /**
     * baseText must be a format string that takes three string arguments, in this order: points,
     * currency and duration. For example, 500 "pts", 5 "EUR" and 3 MONTH give "500 pts", then the
     * amount joined to the currency symbol, then "3 " followed by the plural word for months.
     */
    fun generateDescription(context: Context, baseText: String): String {
        val pointsText = "$pointsAmountValue $pointsAmountUnit"
        // Currency.getInstance throws IllegalArgumentException if currencyAmountUnit is not an ISO
        // 4217 code.
        val currencyText = "$currencyAmountValue${Currency.getInstance(currencyAmountUnit).symbol}"
        // getQuantityString chooses the singular or plural form for durationValue according to the
        // current locale's plural rules.
        val durationUnitText = when (durationUnit) {
            DurationUnit.MONTH -> context.resources.getQuantityString(DurationPlurals.months, durationValue)
            DurationUnit.DAY -> context.resources.getQuantityString(DurationPlurals.days, durationValue)
            DurationUnit.YEAR -> context.resources.getQuantityString(DurationPlurals.years, durationValue)
        }
        val durationText = "$durationValue $durationUnitText"
        return String.format(baseText, pointsText, currencyText, durationText)
    }

    enum class DurationUnit {
        MONTH, DAY, YEAR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 1 followed by the object, or 0 alone when it is null, so the reader knows
        // whether an object follows.
        predictiveReward?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        missingPoints?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        // These fields are written unconditionally, in the order Creator reads them back.
        dest.writeInt(pointsAmountValue)
        dest.writeString(pointsAmountUnit)
        dest.writeInt(currencyAmountValue)
        dest.writeString(currencyAmountUnit)
        dest.writeString(durationUnit.name)
        dest.writeInt(durationValue)
        dest.writeString(activationCode)

        // Serialize the list of selections
        dest.writeInt(selections.size)
        selections.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<PointConversionUI> {
        override fun createFromParcel(source: Parcel): PointConversionUI {
            // Reads the presence flag, then reads the nested object only when the flag is nonzero.
            val predictiveReward = if (source.readInt() == 0) null else PredictiveRewardUI.CREATOR.createFromParcel(source)
            val missingPoints = if (source.readInt() == 0) null else source.readInt()
            val pointsAmountValue = source.readInt()
            // The !! throws if the value read back is null.
            val pointsAmountUnit = source.readString()!!
            val currencyAmountValue = source.readInt()
            val currencyAmountUnit = source.readString()!!
            // valueOf throws IllegalArgumentException if the stored name matches no DurationUnit
            // constant.
            val durationUnit = DurationUnit.valueOf(source.readString()!!)
            val durationValue = source.readInt()
            val activationCode = source.readString()!!

            // Deserialize the list of selections
            val selectionsSize = source.readInt()
            val selections = ArrayList<SelectionUI>(selectionsSize)
            repeat(selectionsSize) {
                selections.add(SelectionUI.CREATOR.createFromParcel(source))
            }

            return PointConversionUI(
                predictiveReward,
                missingPoints,
                pointsAmountValue,
                pointsAmountUnit,
                currencyAmountValue,
                currencyAmountUnit,
                durationUnit,
                durationValue,
                activationCode,
                selections // Pass the list of selections to the constructor
            )
        }

        override fun newArray(size: Int): Array<PointConversionUI?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointConversionUI> = Creator()
    }

}
